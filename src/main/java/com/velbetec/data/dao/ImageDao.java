/*
 * Declares reading and deleting UserTop image records by username, in the table and columns at
 * DbInfo index 6.
 */
package com.velbetec.data.dao;

import com.frame.core.interf.Dao;
import com.velbetec.data.entity.DbInfo;
import com.velbetec.data.entity.database.UserTop;

public interface ImageDao extends Dao<UserTop,Integer> {
    String tableName= DbInfo.getTableNames()[6];
    /**
     * Spelled fieldnames here, while the other DAOs use fieldNames.
     */
    String[] fieldnames=DbInfo.getFieldNames()[6];

    /**根据用户名获取图片信息**/
    UserTop getImageByUsername(String username);

    /**根据用户名删除图片信息**/
    void deleteImageByUsername(String username);
}
