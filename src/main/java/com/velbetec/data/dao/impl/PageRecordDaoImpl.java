/*
 * Stores page-visit records in a SQLite table. It uses the database handle, table name and column
 * names inherited from DbBaseService. Each record becomes one row whose columns follow the
 * fieldNames order, with the row id in column 0 left to the table. getList reads rows back by
 * those same positions, so writing and reading agree only while that order holds. deleteAll
 * removes rows one at a time by id, and getCount reports how many rows the table holds.
 */
package com.velbetec.data.dao.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import com.frame.core.db.DbBaseService;
import com.velbetec.data.dao.PageRecordDao;
import com.velbetec.data.model.tools.PageRecordEntity;

import java.util.ArrayList;
import java.util.List;

public class PageRecordDaoImpl extends DbBaseService implements PageRecordDao {

    public PageRecordDaoImpl(Context context) {
        super(context);
    }

    @Override
    public void insert(PageRecordEntity entity) {
        // Column 0 is not set here, so the row id comes from the table. Indices 1 to 8 must match
        // the positions getList reads back.
        ContentValues cv = new ContentValues();
        cv.put(fieldNames[1], entity.getItemId());
        cv.put(fieldNames[2], entity.getOs());
        cv.put(fieldNames[3], entity.getUserId());
        cv.put(fieldNames[4], entity.getCurrentUrl());
        cv.put(fieldNames[5], entity.getStartStrTime());
        cv.put(fieldNames[6], entity.getEndStrTime());
        cv.put(fieldNames[7], entity.getStayTime());
        cv.put(fieldNames[8], entity.getDomainId());
        mSQLiteDatabase.insert(tableName, null, cv);
    }


    @Override
    public void delete(Integer id) {
        mSQLiteDatabase.delete(tableName, fieldNames[0] + "=?", new String[]{String.valueOf(id)});
    }

    @Override
    public void update(PageRecordEntity pageRecordEntity, Integer integer) {

    }


    @Override
    public PageRecordEntity get(Integer integer) {
        return null;
    }

    @Override
    public void deleteAll(List<PageRecordEntity> list) {
        // Runs one delete per entity using its stored id. Entities built by getList carry the ids
        // this needs.
        for (PageRecordEntity item : list) {
            delete(item.getId());
        }
    }

    @Override
    public List<PageRecordEntity> getList() {
        List<PageRecordEntity> list = new ArrayList<>();
        // Sorts on the column written from getStartStrTime. The sort compares stored text, so rows
        // come out in time order only when every start time uses the same fixed-width format.
        String sql = "select * from " + tableName + " order by " + fieldNames[5] + " asc";
        Cursor cursor = mSQLiteDatabase.rawQuery(sql, null);
        // moveToFirst is false on an empty table, so an empty list is returned rather than null.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                PageRecordEntity item = new PageRecordEntity();
                item.setId(cursor.getInt(0));
                item.setItemId(cursor.getInt(1));
                item.setOs(cursor.getString(2));
                item.setUserId(cursor.getString(3));
                item.setCurrentUrl(cursor.getString(4));
                item.setStartStrTime(cursor.getString(5));
                item.setEndStrTime(cursor.getString(6));
                item.setStayTime(cursor.getLong(7));
                item.setDomainId(cursor.getString(8));

                list.add(item);
                cursor.moveToNext();
            } while (!cursor.isAfterLast());
        }
        if (cursor != null) {
            cursor.close();
        }

        return list;
    }

    @Override
    public int getCount() {
        Cursor cursor = null;
        int count = 0;
        try
        {
            String sql = "select count(*) from " + tableName;
            cursor = mSQLiteDatabase.rawQuery(sql, null);
            // count(*) yields exactly one row, so the loop reads it once. If the query throws
            // SQLiteException, the trace is printed and 0 is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                count = cursor.getInt(0);
                cursor.moveToNext();
            }
        }
        catch (SQLiteException e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (cursor != null)
                cursor.close();
        }
        return count;
    }
}
