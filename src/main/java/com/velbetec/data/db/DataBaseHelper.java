/*
 * Creates the SQLite tables that DbInfo describes and rebuilds them when the version changes.
 * onCreate builds one CREATE TABLE statement per table from three parallel arrays. onUpgrade drops
 * each table and calls onCreate, so every stored row is lost on upgrade.
 */
package com.velbetec.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velbetec.data.entity.DbInfo;

/**
 * 数据库创建与升级，表结构取自DbInfo
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    public DataBaseHelper(Context context) {
        super(context, DbInfo.DATABASE_NAME, null, DbInfo.DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String[] tables = DbInfo.getTableNames();
        String[][] names = DbInfo.getFieldNames();
        String[][] types = DbInfo.getFieldTypes();
        // The arrays are read in parallel: column j of table i is names[i][j] with type
        // types[i][j], so names and types must have the same shape for each table.
        for (int i = 0; i < tables.length; i++) {
            // A table t with fields a TEXT and b INTEGER yields "CREATE TABLE IF NOT EXISTS t (a
            // TEXT, b INTEGER)".
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tables[i]).append(" (");
            for (int j = 0; j < names[i].length; j++) {
                if (j > 0) {
                    sql.append(", ");
                }
                sql.append(names[i][j]).append(' ').append(types[i][j]);
            }
            sql.append(')');
            db.execSQL(sql.toString());
        }
    }

    /**
     * The tables only cache data, so an upgrade drops them and creates them anew.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : DbInfo.getTableNames()) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }
}
