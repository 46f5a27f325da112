/*
 * Keeps a list of recently viewed shops in a SQLite table, one row per shop, keyed by the shop id
 * in column 0. It uses the handle, table name and column names inherited from DbBaseService.
 * insert and update both stamp the row with the current time, and getList returns the 50 newest
 * rows by that time. insertMyData combines get, getCount, delete, insert and update, so a repeat
 * visit refreshes the existing row rather than adding another, and a full table gives up its
 * earliest row first. Service flags are stored as 1 or 0, with service4 in column 6 and service3
 * in column 7, and both readers map them back the same way.
 */
package com.velbetec.data.dao.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.frame.core.db.DbBaseService;
import com.velbetec.data.dao.ShopGlanceDao;
import com.velbetec.data.model.shop.StallsBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShopGlanceDaoImpl extends DbBaseService implements ShopGlanceDao {

    public ShopGlanceDaoImpl(Context context) {
        super(context);
    }

    @Override
    public synchronized void insert(StallsBean stallsBean) {
        // This pattern gives fixed-width, zero-padded text, so sorting the time column as text
        // matches time order.
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowStrTime = simpleDate.format(new Date());

        ContentValues cv = new ContentValues();
        // The shop id goes into column 0 directly, so it is the key that get and update match on.
        cv.put(fieldNames[0], stallsBean.getShopId());
        cv.put(fieldNames[1], stallsBean.getName());
        cv.put(fieldNames[2], stallsBean.getLogoUrl());
        cv.put(fieldNames[3], stallsBean.getCategory());
        cv.put(fieldNames[4], stallsBean.getService1() ? 1 : 0);
        cv.put(fieldNames[5], stallsBean.getService2() ? 1 : 0);
        cv.put(fieldNames[6], stallsBean.getService4() ? 1 : 0);
        cv.put(fieldNames[7], stallsBean.getService3() ? 1 : 0);
        cv.put(fieldNames[8], stallsBean.getAddress());
        cv.put(fieldNames[9], "");
        // getList orders by this column, so each insert or update moves the shop to the front of
        // the list.
        cv.put(fieldNames[10], nowStrTime);
        cv.put(fieldNames[11], stallsBean.getNewCount());
        cv.put(fieldNames[12], stallsBean.getAllCount());
        mSQLiteDatabase.insert(tableName, null, cv);
    }

    @Override
    public void delete(Integer id) {
        // Matches the column literally named _id, while get and update match on fieldNames[0].
        mSQLiteDatabase.delete(tableName, "_id=?", new String[]{"" + id});
    }

    @Override
    public void update(StallsBean stallsBean, Integer id) {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowStrTime = simpleDate.format(new Date());

        ContentValues cv = new ContentValues();
        // Column 0 is left out, so the shop id stays unchanged. Only the row whose column 0 equals
        // id is changed, and nothing happens when no row matches.
        cv.put(fieldNames[1], stallsBean.getName());
        cv.put(fieldNames[2], stallsBean.getLogoUrl());
        cv.put(fieldNames[3], stallsBean.getCategory());
        cv.put(fieldNames[4], stallsBean.getService1() ? 1 : 0);
        cv.put(fieldNames[5], stallsBean.getService2() ? 1 : 0);
        cv.put(fieldNames[6], stallsBean.getService4() ? 1 : 0);
        cv.put(fieldNames[7], stallsBean.getService3() ? 1 : 0);
        cv.put(fieldNames[8], stallsBean.getAddress());
        cv.put(fieldNames[9], "");
        cv.put(fieldNames[10], nowStrTime);
        cv.put(fieldNames[11], stallsBean.getNewCount());
        cv.put(fieldNames[12], stallsBean.getAllCount());
        mSQLiteDatabase.update(tableName, cv, fieldNames[0] + "=?", new String[]{"" + id});
    }

    @Override
    public StallsBean get(Integer id) {
        // id is joined into the SQL text. A null id gives "=null", which matches no row, so null
        // is returned.
        String sql = "select * from " + tableName + " where " + fieldNames[0] + "=" + id;
        Cursor cursor = mSQLiteDatabase.rawQuery(sql, null);
        if (cursor != null && cursor.moveToFirst()) {
            StallsBean stallsBean = new StallsBean();
            stallsBean.setShopId(cursor.getInt(0));
            stallsBean.setName(cursor.getString(1));
            stallsBean.setLogoUrl(cursor.getString(2));
            stallsBean.setCategory(cursor.getString(3));
            // Columns 6 and 7 are read back crosswise, mirroring how insert wrote them, so
            // service3 and service4 round-trip to the same flags. Columns 9 and 10 are not read
            // back.
            stallsBean.setService1(cursor.getInt(4) == 1 ? true : false);
            stallsBean.setService2(cursor.getInt(5) == 1 ? true : false);
            stallsBean.setService3(cursor.getInt(7) == 1 ? true : false);
            stallsBean.setService4(cursor.getInt(6) == 1 ? true : false);
            stallsBean.setAddress(cursor.getString(8));
            // The counts are read as strings, whatever type they were stored with.
            stallsBean.setNewCount(cursor.getString(11));
            stallsBean.setAllCount(cursor.getString(12));
            cursor.close();
            return stallsBean;
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    @Override
    public List<StallsBean> getList() {
        List<StallsBean> list = new ArrayList<>();
        // Newest first by the time in column 10. "limit 0, 50" means offset 0, at most 50 rows.
        String sql = "select * from " + tableName + " order by " + fieldNames[10] + " desc limit 0, 50";
        Cursor cursor = mSQLiteDatabase.rawQuery(sql, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                StallsBean stallsBean = new StallsBean();
                stallsBean.setShopId(cursor.getInt(0));
                stallsBean.setName(cursor.getString(1));
                stallsBean.setLogoUrl(cursor.getString(2));
                stallsBean.setCategory(cursor.getString(3));
                stallsBean.setService1(cursor.getInt(4) == 1 ? true : false);
                stallsBean.setService2(cursor.getInt(5) == 1 ? true : false);
                stallsBean.setService3(cursor.getInt(7) == 1 ? true : false);
                stallsBean.setService4(cursor.getInt(6) == 1 ? true : false);
                stallsBean.setAddress(cursor.getString(8));
                stallsBean.setNewCount(cursor.getString(11));
                stallsBean.setAllCount(cursor.getString(12));
                list.add(stallsBean);
                cursor.moveToNext();
            } while (!cursor.isAfterLast());
        }
        if (cursor != null) {
            cursor.close();
        }
        return list;
    }

    @Override
    public synchronized void addAll(List<StallsBean> list) {
        // Each item goes through plain insert, not insertMyData, so no existence check or size
        // limit applies.
        for (StallsBean item : list) {
            insert(item);
        }
    }

    @Override
    public void deleteOldData() {
        // Removes a row only when the count strictly exceeds MAX_RECORD. At most one row, the one
        // getlastId picks, is removed per call.
        if (getCount() > MAX_RECORD) {
            delete(getlastId());
        }

    }

    @Override
    public int getCount() {
        String sql = "select count(*) from " + tableName;
        Cursor cursor = mSQLiteDatabase.rawQuery(sql, null);
        int count = 0;
        // count(*) returns a single row, so moveToLast lands on it. With no cursor, the count
        // stays 0.
        if (cursor != null && cursor.moveToLast()) {
            count = cursor.getInt(0);
        }
        if (cursor != null) {
            cursor.close();
        }
        return count;
    }

    @Override
    public synchronized void insertMyData(StallsBean stallsBean) {
        // A shop that is already stored is updated in place, which also refreshes its time. A new
        // shop is inserted while there are fewer than 50 rows. At 50 or more, it replaces the
        // row chosen by getlastId instead.
        if (get(stallsBean.getShopId()) == null) {
            // Unlike deleteOldData, this test uses >=. A full table therefore drops one row before
            // the new one is added, which keeps the count unchanged at that point.
            if (getCount() >= MAX_RECORD) {
                delete(getlastId());
                insert(stallsBean);
            } else {
                insert(stallsBean);
            }
        } else {
            // The stored row is found by shop id, so the update rewrites it along with a fresh
            // time.
            update(stallsBean, stallsBean.getShopId());
        }
    }

    /**
     * Returns the _id of the first row in an ascending sort on the date column, which is the
     * earliest entry. Returns 0 when the table is empty.
     */
    private int getlastId() {
        String sql = "select _id from " + tableName + " order by date asc";
        Cursor cursor = mSQLiteDatabase.rawQuery(sql, null);
        int lastId = 0;
        if (cursor != null && cursor.moveToFirst()) {
            lastId = cursor.getInt(0);
        }
        if (cursor != null) {
            cursor.close();
        }
        return lastId;
    }
}
