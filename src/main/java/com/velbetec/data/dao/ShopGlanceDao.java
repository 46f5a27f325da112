/*
 * Declares storage of StallsBean browsing records in the DbInfo index 5 table: count, batch or
 * single insert, and deletion of the oldest rows.
 */
package com.velbetec.data.dao;

import com.frame.core.interf.Dao;
import com.velbetec.data.entity.DbInfo;
import com.velbetec.data.model.shop.StallsBean;

import java.util.List;

public interface ShopGlanceDao extends Dao<StallsBean,Integer> {
    String tableName= DbInfo.getTableNames()[5];
    String[] fieldNames=DbInfo.getFieldNames()[5];

    /**
     * Matches the goods history's limit of 50; here it is only a constant.
     */
    int MAX_RECORD=50;

    /**取得数据总条数**/
    int getCount();

    /**批量插入数据**/
    void addAll(List<StallsBean> data);

    /**插入数据**/
    void insertMyData(StallsBean data);

    /**删除数据库最旧数据**/
    void deleteOldData();
}
