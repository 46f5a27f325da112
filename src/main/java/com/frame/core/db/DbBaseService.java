package com.frame.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Base of the DAOs: gives them the shared database.
 */
public abstract class DbBaseService {

    protected SQLiteDatabase mSQLiteDatabase;

    public DbBaseService(Context context) {
        mSQLiteDatabase = DatabaseManager.getInstance().getSQLiteDatabase();
    }
}
