/*
 * Caches a user's image in SQLite together with a number and a name, looked up in practice by the
 * name column. insert and update write the number, name and image. getImageByUsername reads the
 * first row whose name matches, and deleteImageByUsername removes every row with that name.
 * Columns are read by position: id, number, name, image.
 */
package com.velbetec.data.dao.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.frame.core.db.DbBaseService;
import com.velbetec.data.dao.ImageDao;
import com.velbetec.data.entity.database.UserTop;

import java.util.List;

public class ImageDaoImpl extends DbBaseService implements ImageDao {

	public ImageDaoImpl(Context context) {
		super(context);
	}

	@Override
	public synchronized void insert(UserTop top) {
		ContentValues values = new ContentValues();
		// fieldnames[0] is not written, so the id column is left to the table.
		values.put(fieldnames[1], top.getNo());
		values.put(fieldnames[2], top.getName());
		values.put(fieldnames[3], top.getImg());
		mSQLiteDatabase.insert(tableName, null, values);
	}

	@Override
	public synchronized void update(UserTop top, java.lang.Integer id) {
		ContentValues values = new ContentValues();
		values.put(fieldnames[1], top.getNo());
		values.put(fieldnames[2], top.getName());
		values.put(fieldnames[3], top.getImg());
		// Only the row whose fieldnames[0] value equals id is changed.
		mSQLiteDatabase.update(tableName, values, fieldnames[0] + "=?", new String[] { String.valueOf(id)});
	}

	@Override
	public UserTop getImageByUsername(String username) {
		String sql = "select * from " + tableName + " where " + fieldnames[2] + " = ?";
		Cursor cursor = mSQLiteDatabase.rawQuery(sql, new String[] { String.valueOf(username) });
		UserTop ut = null;
		if (cursor != null && cursor.moveToFirst()) {
			ut = new UserTop();
			ut.setId(cursor.getInt(0));
			ut.setNo(cursor.getString(1));
			ut.setName(cursor.getString(2));
			// Column 3 is read with getBlob, returning the stored image bytes as a byte array.
			ut.setImg(cursor.getBlob(3));
		}
		if (cursor != null) {
	  		cursor.close();
	  	}
		// Null when no row has this username.
		return ut;
	}

	@Override
	public void delete(java.lang.Integer id) {

	}

	@Override
	public UserTop get(java.lang.Integer id) {
		return null;
	}

	@Override
	public List<UserTop> getList() {
		return null;
	}

	@Override
	public void deleteImageByUsername(String username) {
		// Removes every row with this name, not just the first.
		mSQLiteDatabase.delete(tableName, fieldnames[2] + "=?", new String[] { username});
	}
}
