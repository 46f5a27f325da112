/*
 * Serves the user table through a content provider. onCreate sets up the shared DatabaseManager
 * and caches its database. query returns at most one row, while insert and delete write straight
 * to the table and notify observers. Cursors are registered on the request URI, so holders of a
 * query result hear about later inserts and deletes on that URI.
 */
package com.velbetec.data.share;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.frame.core.db.DatabaseManager;
import com.velbetec.data.dao.UserDao;
import com.velbetec.data.db.DataBaseHelper;

public class UserProvider extends ContentProvider {


    public static final String AUTHORITIES = "com.velbetec.hnn.UserProvider";
    public static final int INCOMING_USER_SINGLE = 1;
    public static final Uri URI = Uri.parse("content://" + AUTHORITIES + "/user");
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private SQLiteDatabase mSQLiteDatabase;
    private ContentResolver resolver = null;

    static {
        uriMatcher.addURI(AUTHORITIES, "user", INCOMING_USER_SINGLE);
    }

    @Override
    public boolean onCreate() {

        // Every other method uses mSQLiteDatabase and resolver without checking them, so both are
        // prepared here. Creation reports success only when a context exists.
        DatabaseManager.initializeInstance(new DataBaseHelper(getContext()));

        mSQLiteDatabase = DatabaseManager.getInstance().getSQLiteDatabase();

        if (getContext() != null) {

            resolver = getContext().getContentResolver();
        }

        return ((getContext() != null));
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {


        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();

        builder.setTables(UserDao.tableName);

        // 忽略调用方排序，只返回按该字段倒序的第一条
        String sort = UserDao.fieldNames[2] + " desc";

        // The caller's projection, selection and arguments pass straight through, so any filter is
        // honoured. The limit "1" keeps only the top row under the fixed descending sort.
        Cursor mCursor = builder.query(mSQLiteDatabase, projection, selection, selectionArgs, null, null, sort, "1");

        mCursor.setNotificationUri(resolver, uri);

        return mCursor;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {

        uriMatcher.match(uri);
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {

        long rec = mSQLiteDatabase.insert(UserDao.tableName, null, values);

        Uri muri = ContentUris.withAppendedId(uri, rec);

        // SQLiteDatabase.insert returns the new row id, or -1 on failure, so only a positive id
        // such as 5 yields a notification and a returned URI ending in /user/5.
        if (rec > 0) {
            resolver.notifyChange(muri, null);

            return muri;

        } else {
            return null;
        }
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {

        int rec = mSQLiteDatabase.delete(UserDao.tableName, selection, selectionArgs);
        // Observers are notified even when no row matched, and a null selection deletes every row
        // of the table.
        resolver.notifyChange(uri, null);
        return rec;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        // No row is changed here, and zero is reported to the caller.
        return 0;
    }
}
