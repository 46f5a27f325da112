/*
 * Describes the local SQLite database: its file name, a schema version, and the schema of every
 * table held as three parallel arrays of table names, column names and column type clauses.
 * Position i in TableNames matches row i in FieldNames and row i in FieldTypes. Within a row, the
 * column name at position j pairs with the type clause at position j. The getters hand out the
 * arrays themselves, so code that builds the tables reads them together.
 */
package com.velbetec.data.entity;

public class DbInfo {

    /**
     * 数据库信息
     */
    public static final String DATABASE_NAME = "db_data.db";
    public static final int DATABASE_VERSION = 24;

    /**
     * Eleven tables; their order is the index into FieldNames and FieldTypes, so inserting or
     * reordering one here means changing both other arrays at the same position.
     */
    private static String[] TableNames = new String[]{

            /**
             * 城市
             */
            "tab_city",

            /**
             * 市场
             */
            "tab_market",

            /**
             * json数据
             */
            "json_s",

            /**
             * 分类
             */
            "tab_category",

            /**
             * 首页-商品列表
             */
            "tab_glance_goods",

            /**
             * 首页-档口列表
             */
            "tab_glance_stalls",


            /**
             * 快递
             */
            "express",

            /**
             * 快递记录
             */
            "exp_record",

            /**
             * 搜索记录
             */
            "search_rec",

            /**
             * 页面打开记录
             */
            "page_record",

            /**
             * 用户信息
             */
            "tab_user"


    };


    /**
     * Each row must have as many names as the matching FieldTypes row has clauses; for example,
     * row 4 (tab_glance_goods) has 14 names and 14 clauses, and row 9 (page_record) has 9 of each.
     */
    private static String[][] FieldNames = new String[][]{
            {"_id", "name", "sort"},
            {"_id", "name", "city_id", "sort"},
            {"_id", "category", "date_time", "json_data"},
            {"_id", "name"},
            {"_id", "imgUrl", "title", "price", "stall", "ser_r", "ser_b", "ser_c", "ser_e", "style", "date", "address", "mobile", "goods_status"},
            {"_id", "name", "imgUrl", "business", "ser_r", "ser_b", "ser_c", "ser_e", "address", "style", "date", "up_new", "all_count"},
            {"_id", "express_no", "express_name", "express_img"},
            {"_id", "en_com", "ch_com", "ex_num", "date"},
            {"_id", "keyword", "cate", "date"},
            {"_id", "item_id", "os", "user_id", "current_url", "start_time", "end_time", "stay_time", "domain_id"},
            {"_id", "uid", "username", "date"}
    };


    /**
     * The first clause of every row declares _id as an integer primary key. json_s, express,
     * exp_record, search_rec, page_record and tab_user add AUTOINCREMENT, which in SQLite stops
     * ids of deleted rows from being reused; the other five tables use a plain INTEGER PRIMARY
     * KEY, which may reuse them.
     */
    private static String[][] FieldTypes = new String[][]{
            {"INTEGER PRIMARY KEY", "VARCHAR(20) NOT NULL", "INTEGER NOT NULL"},
            {"INTEGER PRIMARY KEY", "VARCHAR(20) NOT NULL", "INTEGER NOT NULL", "INTEGER NOT NULL"},
            {"INTEGER PRIMARY KEY AUTOINCREMENT", "VARCHAR(20)", "DATETIME", "TEXT"},
            {"INTEGER PRIMARY KEY", "VARCHAR(20) NOT NULL"},
            {"INTEGER PRIMARY KEY", "VARCHAR(200)", "VARCHAR(100)", "VARCHAR(10)", "VARCHAR(20)", "INTEGER", "INTEGER", "INTEGER", "INTEGER", "VARCHAR(10)", "DATETIME", "VARCHAR(100)", "VARCHAR(20)", "INTEGER"},
            {"INTEGER PRIMARY KEY", "VARCHAR(100)", "VARCHAR(200)", "VARCHAR(50)", "INTEGER", "INTEGER", "INTEGER", "INTEGER", "VARCHAR(100)", "VARCHAR(10)", "DATETIME", "VARCHAR(10)", "VARCHAR(10)"},
            {"INTEGER PRIMARY KEY AUTOINCREMENT", "varchar(100)", "TEXT", "BLOB"},
            {"INTEGER PRIMARY KEY AUTOINCREMENT", "VARCHAR(20)", "VARCHAR(20)", "VARCHAR(100)", "DATETIME"},
            {"INTEGER PRIMARY KEY AUTOINCREMENT", "TEXT NOT NULL", "VARCHAR(10)", "DATETIME NOT NULL"},
            {"INTEGER PRIMARY KEY AUTOINCREMENT", "INTEGER", "VARCHAR(100)", "VARCHAR(20)", "VARCHAR(100)", "VARCHAR(100)", "VARCHAR(100)", "INTEGER", "VARCHAR(10)"},
            {"INTEGER PRIMARY KEY AUTOINCREMENT", "VARCHAR(50) NOT NULL", "VARCHAR(120) NOT NULL", "DATETIME"}
    };

    public static String[][] getFieldNames() {
        // Returns the live array rather than a copy, so a write through it changes the schema seen
        // by every caller.
        return FieldNames;
    }

    public static String[][] getFieldTypes() {
        return FieldTypes;
    }

    public static String[] getTableNames() {
        return TableNames;
    }
}
