/*
 * Keeps a browsing history of goods in SQLite, capped at MAX_RECORD rows. insertMyData is the main
 * write path. It updates the row when the goods id is already stored, overwrites the oldest row
 * when the table is full, and inserts otherwise. Every write refreshes a text timestamp, and
 * getList and getlastId order by that timestamp. insert, update, addAll and insertMyData are
 * synchronized on the instance. Because Java locks are reentrant, addAll and insertMyData can call
 * insert and update while holding the lock. The reads get, getCount and getlastId are not
 * synchronized.
 */
package com.velbetec.data.dao.impl;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.frame.core.db.DbBaseService;
import com.velbetec.data.dao.GoodsGlanceDao;
import com.velbetec.data.model.goods.GoodsBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GoodsGlanceDaoImpl extends DbBaseService implements GoodsGlanceDao {
    public GoodsGlanceDaoImpl(Context context) {
        super(context);
    }

    @SuppressLint("SimpleDateFormat")
	@Override
    public synchronized void insert(GoodsBean gb) {
    	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	String time = format.format(new Date());
        ContentValues values = new ContentValues();
        // The goods id is written into fieldNames[0], and get looks rows up by that same column.
        values.put(fieldNames[0], gb.getId());
        values.put(fieldNames[1], gb.getPicUrl());
        values.put(fieldNames[2], gb.getTitle());
        values.put(fieldNames[3], gb.getPrice());
        values.put(fieldNames[4], gb.getShopName());
        // Flags are stored as 1 or 0. service4 goes to column 7 and service3 to column 8, and get
        // and getList read them from those same positions, so the pair stays matched.
        values.put(fieldNames[5], gb.getService1()?1:0);
        values.put(fieldNames[6], gb.getService2()?1:0);
        values.put(fieldNames[7], gb.getService4()?1:0);
        values.put(fieldNames[8], gb.getService3()?1:0);
        // Column 9 is always written as an empty string, and neither get nor getList reads it
        // back.
        values.put(fieldNames[9], "");
        // The timestamp is taken at write time, so insert and update both make the row the newest
        // in getList order.
        values.put(fieldNames[10], time);
        values.put(fieldNames[11], gb.getAddress());
        values.put(fieldNames[12], gb.getMobile());
        values.put(fieldNames[13], gb.getGoodsStatus());
        mSQLiteDatabase.insert(tableName, null, values);
    }

    @Override
    public void delete(java.lang.Integer uaId) {
        mSQLiteDatabase.delete(tableName, "_id=?", new String[] { uaId + "" });
    }

    @SuppressLint("SimpleDateFormat")
	@Override
    public synchronized void update(GoodsBean gb, java.lang.Integer id) {
    	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	String time = format.format(new Date());
    	ContentValues values = new ContentValues();
    	values.put(fieldNames[0], gb.getId());
    	values.put(fieldNames[1], gb.getPicUrl());
    	values.put(fieldNames[2], gb.getTitle());
    	values.put(fieldNames[3], gb.getPrice());
    	values.put(fieldNames[4], gb.getShopName());
    	values.put(fieldNames[5], gb.getService1()?1:0);
    	values.put(fieldNames[6], gb.getService2()?1:0);
    	values.put(fieldNames[7], gb.getService4()?1:0);
    	values.put(fieldNames[8], gb.getService3()?1:0);
    	values.put(fieldNames[9], "");
    	values.put(fieldNames[10], time);
    	values.put(fieldNames[11], gb.getAddress());
    	values.put(fieldNames[12], gb.getMobile());
    	values.put(fieldNames[13], gb.getGoodsStatus());
    	String args[] = { String.valueOf(id) };
        // Rows are matched on "_id", the same column getlastId returns. This lets insertMyData
        // overwrite the oldest row in place.
        mSQLiteDatabase.update(tableName, values, "_id = ?", args);
    }

    @Override
    public GoodsBean get(java.lang.Integer gId) {
        String sql = "select * from " + tableName + " where " + fieldNames[0] + "=" + gId;
        Cursor cursor = mSQLiteDatabase.rawQuery(sql, null);
        
        GoodsBean gb = null;
        // Null when nothing matches; insertMyData relies on that null to tell a new goods id from
        // a stored one.
        if (cursor != null && cursor.moveToFirst()) {
        	gb = new GoodsBean();
            gb.setId(cursor.getInt(0));
            gb.setPicUrl(cursor.getString(1));
            gb.setTitle(cursor.getString(2));
            gb.setPrice(cursor.getString(3));
            gb.setShopName(cursor.getString(4));
            gb.setService1(cursor.getInt(5)==1?true:false);
            gb.setService2(cursor.getInt(6)==1?true:false);
            gb.setService4(cursor.getInt(7)==1?true:false);
            gb.setService3(cursor.getInt(8)==1?true:false);
            // Columns 9 and 10 are skipped, so the returned bean carries no stored timestamp.
            gb.setAddress(cursor.getString(11));
            gb.setMobile(cursor.getString(12));
            gb.setGoodsStatus(cursor.getInt(13));
        }
        if (cursor != null) {
            cursor.close();
        }
        
        return gb;
    }
    
    @Override
	public List<GoodsBean> getList() {
    	List<GoodsBean> list = new ArrayList<GoodsBean>();
        // "limit 0, 50" means offset 0 and at most 50 rows, taken newest first by date.
        String sql = "select * from " + tableName + " order by date desc limit 0, 50";
        Cursor cursor = mSQLiteDatabase.rawQuery(sql, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
            	GoodsBean gb = new GoodsBean();
            	gb.setId(cursor.getInt(0));
            	gb.setPicUrl(cursor.getString(1));
            	gb.setTitle(cursor.getString(2));
            	gb.setPrice(cursor.getString(3));
            	gb.setShopName(cursor.getString(4));
            	gb.setService1(cursor.getInt(5)==1?true:false);
            	gb.setService2(cursor.getInt(6)==1?true:false);
            	gb.setService4(cursor.getInt(7)==1?true:false);
            	gb.setService3(cursor.getInt(8)==1?true:false);
            	gb.setAddress(cursor.getString(11));
                gb.setMobile(cursor.getString(12));
                gb.setGoodsStatus(cursor.getInt(13));
                list.add(gb);
                cursor.moveToNext();
            } while (!cursor.isAfterLast());
        }
        if (cursor != null) {
            cursor.close();
        }
        return list;
	}

	@Override
	public synchronized void addAll(List<GoodsBean> list) {
		// Each element goes straight through insert, so no MAX_RECORD check or id lookup is made;
		// a null list throws from the for-each.
		for (GoodsBean gb: list) {
			insert(gb);
		}
	}

	@Override
	public int getCount() {
		String sql = "select count(*) from " + tableName;
		Cursor cursor = mSQLiteDatabase.rawQuery(sql, null);
		int count = 0;
		// count(*) returns a single row, so moveToLast lands on it.
		if (cursor != null && cursor.moveToLast()) {
			count = cursor.getInt(0);
		}
		if (cursor != null) {
            cursor.close();
        }
		return count;
	}
	
	@Override
	public void deleteOldData() {
		// Only one row is removed per call. For example, with MAX_RECORD + 3 rows one call deletes
		// just the oldest and leaves MAX_RECORD + 2.
		if (getCount() > MAX_RECORD) {
			delete(getlastId());
		}
	}
	
	// 最早记录的_id
	private int getlastId() {
		// Ascending date puts the oldest row first, and only that row is read; an empty table
		// gives 0.
		String sql = "select _id from " + tableName + " order by date asc";
		Cursor cursor = mSQLiteDatabase.rawQuery(sql, null);
		int id = 0;
		if (cursor != null && cursor.moveToFirst()) {
			id = cursor.getInt(0);
		}
		if (cursor != null) {
            cursor.close();
        }
		return id;
	}
	
	@Override
	public synchronized void insertMyData(GoodsBean gb) {
		// Example: with MAX_RECORD rows already stored and a new goods id, the oldest row is
		// rewritten with the new fields and the current time. The count stays at MAX_RECORD and
		// that row becomes the newest.
		if (get(gb.getId()) != null) {
			update(gb, gb.getId());
		} else {
			// 已满50条时覆盖最早的记录
			if (getCount() >= MAX_RECORD) {
				update(gb, getlastId());
			} else {
				insert(gb);
			}
		}
	}
}
