/*
 * Declares a lookup of Express records by tracking number and a row count, using the table and
 * columns at entry 7 of DbInfo's name arrays.
 */
package com.velbetec.data.dao;

import com.frame.core.interf.Dao;
import com.velbetec.data.entity.DbInfo;
import com.velbetec.data.model.tools.Express;

public interface ExpRecordDao extends Dao<Express, Integer> {
    String tableName= DbInfo.getTableNames()[7];
    String[] fieldNames=DbInfo.getFieldNames()[7];

    /**根据快递单号取得相对应的数据**/
    Express getExpByExNum(String expNum);

    /**取得数据总条数**/
    int getCount();
}
