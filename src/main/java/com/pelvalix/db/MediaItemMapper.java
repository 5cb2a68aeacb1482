/*
 * Maps MediaItem objects to and from database rows through BaseDao's generic toValues and
 * fromCursor hooks. The columns array supplies the column names in the order id, label, imagePath,
 * youtubeId, and both directions rely on that order.
 */
package com.pelvalix.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.framework.dao.BaseDao;
import com.pelvalix.model.MediaItem;

public class MediaItemMapper extends BaseDao {
	private String[] columns = null;

	@Override
	public ContentValues toValues(Object obj) {
		return toContentValues((MediaItem) obj);
	}

	@Override
	public Object fromCursor(Cursor cursor) {
		return readItem(cursor);
	}

	public MediaItemMapper(Context context, String[] columns) {
		super(context);
		this.columns = columns;
	}

	public ContentValues toContentValues(MediaItem obj) {
		ContentValues values = new ContentValues();
		values.put(columns[0], obj.getId());
		values.put(columns[1], obj.getLabel());
		values.put(columns[2], obj.getImagePath());
		values.put(columns[3], obj.getYoutubeId());
		return values;
	}

	public MediaItem readItem(Cursor cursor) {
		MediaItem obj = new MediaItem();
		// getColumnIndex returns -1 for a name missing from the cursor's projection, so every
		// column must be selected.
		obj.setId(cursor.getLong(cursor.getColumnIndex(columns[0])));
		obj.setLabel(cursor.getString(cursor.getColumnIndex(columns[1])));
		obj.setImagePath(cursor.getString(cursor.getColumnIndex(columns[2])));
		obj.setYoutubeId(cursor.getString(cursor.getColumnIndex(columns[3])));
		return obj;
	}
}
