/*
 * Maps VideoItem objects to and from database rows for BaseDao. The first two entries of columns
 * name the id and title columns, and they are used in that order both ways.
 */
package com.pelvalix.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.framework.dao.BaseDao;
import com.pelvalix.model.VideoItem;

public class VideoItemMapper extends BaseDao {
	private String[] columns = null;

	@Override
	public ContentValues toValues(Object obj) {
		return toContentValues((VideoItem) obj);
	}

	@Override
	public Object fromCursor(Cursor cursor) {
		return readItem(cursor);
	}

	public VideoItemMapper(Context context, String[] columns) {
		super(context);
		this.columns = columns;
	}

	public ContentValues toContentValues(VideoItem obj) {
		ContentValues values = new ContentValues();
		values.put(columns[0], obj.getId());
		values.put(columns[1], obj.getTitle());
		return values;
	}

	public VideoItem readItem(Cursor cursor) {
		VideoItem obj = new VideoItem();
		obj.setId(cursor.getLong(cursor.getColumnIndex(columns[0])));
		obj.setTitle(cursor.getString(cursor.getColumnIndex(columns[1])));
		return obj;
	}

}
