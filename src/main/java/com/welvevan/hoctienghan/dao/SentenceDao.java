/*
 * Maps Sentence objects to and from database rows for BaseDao. It also updates status fields for
 * all sentences that match a category and a level.
 */
package com.welvevan.hoctienghan.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.framework.dao.BaseDao;
import com.framework.text.TextDecoder;
import com.welvevan.hoctienghan.model.Sentence;

public class SentenceDao extends BaseDao {

	public SentenceDao(Context c) {
		super(c);
	}

	@Override
	public ContentValues toValues(Object entity) {
		return toContentValues((Sentence) entity);
	}

	public ContentValues toContentValues(Sentence loc) {
		ContentValues values = new ContentValues();
		values.put("text_speaking", loc.getText()); 
		values.put("tran_vi", loc.getTranslation());
		values.put("is_error", loc.getIsError());
		values.put("level_error", loc.getLevelError());
		return values;
	}

	@Override
	public Object fromCursor(Cursor cursor) {
		return readSentence(cursor);
	}

	public Sentence readSentence(Cursor cursor) {
		Sentence loc = new Sentence();
		loc.setId(cursor.getLong(0));
		try {
			// When TextDecoder.decode throws, the raw column text is kept, so a row whose text is
			// not encoded still loads.
			loc.setText(TextDecoder.decode(cursor.getString(1)));
		} catch (Exception e) {
			loc.setText(cursor.getString(1));
			e.printStackTrace();
		}
		loc.setCateId(cursor.getLong(2));

		loc.setIsError(cursor.getLong(3));
		loc.setDone(cursor.getLong(4));
		loc.setLevel(cursor.getLong(5));
		loc.setLevelError(cursor.getLong(6));
		try {
			loc.setTranslation(TextDecoder.decode(cursor.getString(7)));
		} catch (Exception e) {
			loc.setTranslation(cursor.getString(7));
			e.printStackTrace();
		}

		return loc;
	}

	/**
	 * Writes this sentence's text, translation and both status codes to every row of table_name
	 * whose cate_id and level equal the two arguments. The argument named is_error is matched
	 * against the level column. Returns true when at least one row changed.
	 */
	public Boolean updateLevel(Sentence loc, String table_name, String cate_id,
			String is_error) {
		ContentValues values = toContentValues(loc);
		int c = 0;
		try {
			open();
			c = database.update(table_name, values,
					"cate_id = ? AND level=?", new String[] {
							String.valueOf(cate_id), String.valueOf(is_error) });
		} finally {
			// Runs in finally, so the database is closed even when update throws.
			values.clear();
			close();
		}
		return c > 0;

	}
}
