/*
 * Declares storage of GoodsBean browsing records in the table at DbInfo index 4: counting, batch
 * or single insert, and removal of the oldest rows.
 */
package com.velbetec.data.dao;

import com.frame.core.interf.Dao;
import com.velbetec.data.entity.DbInfo;
import com.velbetec.data.model.goods.GoodsBean;

import java.util.List;

public interface GoodsGlanceDao extends Dao<GoodsBean,Integer> {
    String tableName= DbInfo.getTableNames()[4];
    String[] fieldNames=DbInfo.getFieldNames()[4];

    /**
     * A limit of 50 records that callers and implementations can read; nothing here enforces it.
     */
    int MAX_RECORD=50;
    /**获取总数**/
    int getCount();

    /**批量插入**/
    void addAll(List<GoodsBean> goods);

    /**插入单条数据**/
    void insertMyData(GoodsBean goods);

    /**删除最旧数据**/
    void deleteOldData();
}
