package com.framework.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.framework.db.DatabaseHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Generic Database Access Object.
 * 
 * @param <E> entity class mapped to database model
 */
public abstract class BaseDao<E> {
	protected DatabaseHelper helper;
	protected SQLiteDatabase database;
	
	public BaseDao(final Context context) {
		try {
			helper = new DatabaseHelper(context);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		// Shares the helper's connection; open() picks up a new one after close.
		database= helper.database;
	}
	
	/**
	 * Open database if it's closed
	 * @throws SQLException
	 */
	public void open() throws SQLException {
		// A closed SQLiteDatabase cannot be reopened, so a fresh instance is fetched from the
		// helper.
		if(!database.isOpen()) {
			helper.openDatabase();
			database = helper.database;
		}
	}
	
	/**
	 * Close database
	 */
	public void close() {
		if(database.isOpen()) {
			helper.close();
		}
	}
	
	/**
	 * Select all elements
	 * @param tablename
	 * @return
	 */
	public List<E> selectAll(String tablename) {
		// Every query opens the database and closes it in finally. The connection is closed after
		// each call, even when an exception is thrown. An empty table gives an empty list.
		List<E> results = new ArrayList<E>();
		Cursor cursor = null;
		try {
			open();
			String query = "SELECT * FROM " + tablename;
			cursor = database.rawQuery(query, null);
			while (cursor.moveToNext()) {
				E obj = fromCursor(cursor);
				results.add(obj);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			close();
		}
		return results;
	}	
	
	
	/**
	 * Select a list of entities
	 * @param tablename
	 * @param column
	 * @param value
	 * @return
	 */
	public List<E> selectWhereEquals(String tablename, String column, String value) {
		List<E> results = new ArrayList<E>();
		Cursor cursor = null;
		try {
			open();
			// value is inserted without quoting, so text values must carry their own quotes. For
			// example, column "id" and value "5" give "WHERE id=5".
			String query = "SELECT * FROM " + tablename + " WHERE "+ column + "=" + value;
			cursor = database.rawQuery(query, null);
			while (cursor.moveToNext()) {
				E obj = fromCursor(cursor);
				results.add(obj);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			close();
		}
		return results;
	}
	
	/**
	 * Select a list of entities
	 * @param tablename
	 * @param whereClause
	 * @return the matching entities, or null if there are none
	 */
	public List<E> selectWhereClause(String tablename, String whereClause) {
		List<E> results = new ArrayList<E>();
		Cursor cursor = null;
		try {
			open();
			String query = "SELECT * FROM " + tablename + " WHERE "+ whereClause;
			cursor = database.rawQuery(query, null);
			while (cursor.moveToNext()) {
				E obj = fromCursor(cursor);
				results.add(obj);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			close();
		}
		// Unlike selectAll and rawQuery, an empty result comes back as null.
		return (results.size() != 0)? results : null;
	}
	
	
	/**
	 * Runs the query with its "?" bound to args, in order.
	 */
	public List<E> rawQuery(String query, String... args) {
		List<E> results = new ArrayList<E>();
		Cursor cursor = null;
		try {
			open();
			// The query must return the columns that fromCursor reads.
			cursor = database.rawQuery(query, args);
			while (cursor.moveToNext()) {
				E obj = fromCursor(cursor);
				results.add(obj);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			close();
		}
		return results;
	}
	
	
	/**
	 * select a single entity
	 * @param tablename
	 * @param whereClause
	 * @return
	 */
	public E selectFirst(String tablename, String whereClause) {
		E result = null;
		List<E> results = new ArrayList<E>();
		try {
			open();
			// LIMIT 1 is appended, so whereClause must not end with its own LIMIT. Returns null
			// when no row matches.
			String query = "SELECT * FROM " + tablename + " WHERE "+ whereClause +  " LIMIT 1";
			Cursor cursor = database.rawQuery(query, null);
			while (cursor.moveToNext()) {
				E obj = fromCursor(cursor);
				results.add(obj);
			}
			if (cursor != null) {
				cursor.close();
			}
		} finally {
			close();
		}
		if (results.size() != 0) {
			result = results.get(0);
		}
		return result;
	}
		
		
	/**
	 * Update an entity
	 * @param obj
	 * @param tablename
	 * @param ID
	 */
	public Boolean update(E obj, String tablename, String ID) {
		ContentValues values = toValues(obj);
		int count = 0;
		try {
			open();	
			//update
			count = database.update(tablename, values, "id = ?", new String[]{ String.valueOf(ID) });
		} finally {
			values.clear();
			close();
		}
		return count > 0;
	}
	

	/**
	 * Returns a {@link ContentValues} for the given entity
	 * @param entity
	 * @return
	 */
	public abstract ContentValues toValues(E entity);
	
	/**
	 * Returns an entity based on its {@link Cursor} projection
	 * @param cursor
	 * @return
	 */
	public abstract E fromCursor(Cursor cursor);
	
}
