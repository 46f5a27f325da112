/*
 * Declares counting and batch deletion of PageRecordEntity rows, using the table and columns at
 * index 9 of DbInfo's arrays.
 */
package com.velbetec.data.dao;

import com.frame.core.interf.Dao;
import com.velbetec.data.entity.DbInfo;
import com.velbetec.data.model.tools.PageRecordEntity;

import java.util.List;

public interface PageRecordDao extends Dao<PageRecordEntity,Integer> {
    /**
     * tableName and fieldNames must use the same index so that the columns belong to this table.
     */
    String tableName= DbInfo.getTableNames()[9];
    String[] fieldNames=DbInfo.getFieldNames()[9];

    /**取得数据总条数**/
    int getCount();

    /**批量删除**/
    void deleteAll(List<PageRecordEntity> data);
}
