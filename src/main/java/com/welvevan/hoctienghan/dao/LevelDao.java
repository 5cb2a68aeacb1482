/*
 * Maps LevelInfo objects to and from database rows for the BaseDao framework, which calls toValues
 * and fromCursor.
 */
package com.welvevan.hoctienghan.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.framework.dao.BaseDao;
import com.welvevan.hoctienghan.model.LevelInfo;

public class LevelDao extends BaseDao {
	

	public LevelDao(Context c) {
		super(c);
	}

	@Override
	public ContentValues toValues(Object entity) {
		return toContentValues((LevelInfo) entity);
	}

	public ContentValues toContentValues(LevelInfo level) {
		ContentValues values = new ContentValues();
		// Only is_error is written, so an update through these values changes a level's status and
		// leaves its name and ids as they are.
		values.put("is_error", level.getIsError()); 
		return values;
	}

	@Override
	public Object fromCursor(Cursor cursor) {
		return readLevel(cursor);
	}

	
	public LevelInfo readLevel(Cursor cursor) {
		LevelInfo level = new LevelInfo();
		// Columns are read by index, so the query must return id, name, level id and is_error in
		// that order.
		level.setId(cursor.getLong(0));
		level.setName(cursor.getString(1));
		level.setLevelId(cursor.getLong(2));
		level.setIsError(cursor.getLong(3));

		return level;
	}

}
