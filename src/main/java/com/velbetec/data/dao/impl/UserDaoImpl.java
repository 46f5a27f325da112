/*
 * Saves a member in a SQLite table and reads back the most recently saved one. It uses the handle,
 * table name and column names inherited from DbBaseService. insert stores the member's id both as
 * an integer and as text, together with the username and the current time. getMember returns the
 * row with the latest time, and deleteAll empties the table.
 */
package com.velbetec.data.dao.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.frame.core.db.DbBaseService;
import com.velbetec.data.dao.UserDao;
import com.velbetec.data.model.account.MemberBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UserDaoImpl extends DbBaseService implements UserDao {

    public UserDaoImpl(Context context) {
        super(context);
    }

    @Override
    public synchronized void insert(MemberBean memberBean) {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowStrTime = simpleDate.format(new Date());
        // Integer.parseInt throws on a null or non-numeric id. The empty catch swallows that and
        // any other exception, so no row is written and the caller is not told.
        try {
            ContentValues cv = new ContentValues();
            cv.put(fieldNames[0], Integer.parseInt(memberBean.getDecUid()));
            cv.put(fieldNames[1], memberBean.getDecUid());
            cv.put(fieldNames[2], memberBean.getDecUsername());
            // getMember sorts on this time to pick the newest member.
            cv.put(fieldNames[3], nowStrTime);
            mSQLiteDatabase.insert(tableName, null, cv);
        } catch (Exception e) {
        }
    }

    @Override
    public synchronized void delete(Integer integer) {

    }

    @Override
    public synchronized void update(MemberBean memberBean, Integer integer) {

    }

    @Override
    public synchronized MemberBean get(Integer integer) {
        return null;
    }

    @Override
    public void deleteAll() {
        mSQLiteDatabase.delete(tableName, null, null);
    }

    @Override
    public synchronized MemberBean getMember() {
        // Created before the query, so an empty table yields a MemberBean with no fields set
        // rather than null.
        MemberBean item = new MemberBean();
        String sql = "select * from " + tableName + " order by " + fieldNames[3] + " desc limit 1";
        Cursor cursor = mSQLiteDatabase.rawQuery(sql, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            // Reads the text id from column 1 and the username from column 2. They are set through
            // setUid and setUsername, not through the Dec getters that insert read from.
            item.setUid(String.valueOf(cursor.getString(1)));
            item.setUsername(cursor.getString(2));
        }
        if (cursor != null) {
            cursor.close();
        }
        return item;

    }


    @Override
    public List<MemberBean> getList() {
        return null;
    }
}
