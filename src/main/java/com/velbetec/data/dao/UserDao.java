/*
 * Declares access to the logged-in member's MemberBean, stored in the DbInfo index 10 table: read
 * the current member or clear all records.
 */
package com.velbetec.data.dao;

import com.frame.core.interf.Dao;
import com.velbetec.data.entity.DbInfo;
import com.velbetec.data.model.account.MemberBean;

public interface UserDao extends Dao<MemberBean,Integer> {
    String tableName= DbInfo.getTableNames()[10];
    String[] fieldNames=DbInfo.getFieldNames()[10];

    /**取得当前用户登录信息**/
    MemberBean getMember();

    /**删除所有记录**/
    void deleteAll();
}
