/*
 * Stores and reads express-delivery lookup records in a SQLite table, using the database handle,
 * table name and column-name array inherited from DbBaseService. insert stamps each record with
 * the current local time as text. getList returns every row sorted by the date column, newest
 * first. getExpByExNum finds one record by mail number, and getCount counts the rows. The
 * positional cursor reads assume the columns come back as id, spell name, text name, mail number,
 * date, the same order as fieldNames.
 */
package com.velbetec.data.dao.impl;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import com.frame.core.db.DbBaseService;
import com.velbetec.data.dao.ExpRecordDao;
import com.velbetec.data.model.tools.Express;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 
 * 快递查询记录DAO访问接口
 * 
 */
public class ExpRecordDaoImpl extends DbBaseService implements ExpRecordDao {
    public ExpRecordDaoImpl(Context context) {
        super(context);
    }

    @SuppressLint("SimpleDateFormat")
	@Override
    public void insert(Express exp) {
    	// The zero-padded, largest-unit-first pattern makes the text order of these timestamps
    	// match their time order, which is what lets getList sort on this column as plain text.
    	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	String time = format.format(new Date());
        ContentValues values = new ContentValues();
        // fieldNames[0] is not written, so the id column is left to the table to fill.
        values.put(fieldNames[1], exp.getExpSpellName());
        values.put(fieldNames[2], exp.getExpTextName());
        values.put(fieldNames[3], exp.getMailNo());
        values.put(fieldNames[4], time);
        mSQLiteDatabase.insert(tableName, null, values);
    }

    @Override
    public void delete(java.lang.Integer expId) {
        // Matches on the column at fieldNames[0], the same value getList reads back as column 0
        // into setId.
        mSQLiteDatabase.delete(tableName, fieldNames[0] + "=?", new String[] { String.valueOf(expId) });
    }

    @Override
    public List<Express> getList() {
        List<Express> list = new ArrayList<Express>();
        String sql = "select * from " + tableName + " order by date desc";
        Cursor cursor = mSQLiteDatabase.rawQuery(sql, null);
        // moveToFirst returns false on an empty result, so an empty table gives an empty list
        // rather than null.
        if (cursor != null && cursor.moveToFirst()) {
            do {
            	Express exp = new Express();
            	exp.setId(cursor.getInt(0));
            	exp.setExpSpellName(cursor.getString(1));
            	exp.setExpTextName(cursor.getString(2));
            	exp.setMailNo(cursor.getString(3));
            	exp.setDateTime(cursor.getString(4));
                list.add(exp);
                // The cursor is advanced before the isAfterLast test, so the loop stops right
                // after the last row has been added.
                cursor.moveToNext();
            } while (!cursor.isAfterLast());
        }
        if (cursor != null) {
            cursor.close();
        }
        return list;
    }

	@Override
	public Express get(java.lang.Integer expId) {
		return null;
	}

	@Override
	public void update(Express entity, java.lang.Integer id) {
		
	}

    // 通过快递单号查询记录
	@Override
	public Express getExpByExNum(String expNum) {
		// The mail number is bound through the placeholder; if several rows share it, only the
		// first row returned is read.
		String sql = "select * from " + tableName + " where " + fieldNames[3] + " = ?";
		Cursor cursor = mSQLiteDatabase.rawQuery(sql, new String[] { String.valueOf(expNum) });
		Express exp = null;
		if (cursor != null && cursor.moveToFirst()) {
			exp = new Express();
        	exp.setId(cursor.getInt(0));
        	exp.setExpSpellName(cursor.getString(1));
        	exp.setExpTextName(cursor.getString(2));
        	exp.setMailNo(cursor.getString(3));
        	exp.setDateTime(cursor.getString(4));
		} 
		if (cursor != null) {
	  		cursor.close();
	  	}
		// Null when no record has this mail number.
		return exp;
	}

	@Override
	public int getCount() {
		int count = 0;
		Cursor cursor = null;
		try {
			String sql = "select count(*) from " + tableName;
			cursor = mSQLiteDatabase.rawQuery(sql, null);
			// count(*) always yields one row, so the loop body runs once; on SQLiteException the
			// trace is printed and 0 is returned.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
		        count = cursor.getInt(0);
		        cursor.moveToNext();
		    }
		} catch (SQLiteException e) {
			e.printStackTrace();
		} finally {
	  		if (cursor != null) {
		  		cursor.close();
		  	}
		}
		return count;
	}
}
