/*
 * Declares a cache backed by JsonEntity rows in the table at DbInfo index 2. It saves and reloads
 * lists of product categories, market floors, mall domains and message-center items, mostly keyed
 * by a type or category string. The save methods take a list plus its key, and the getters return
 * lists for a key. deleteByCategory and getJsonByCate each work on the entry stored under one
 * category.
 */
package com.velbetec.data.dao;

import com.frame.core.interf.Dao;
import com.velbetec.data.entity.DbInfo;
import com.velbetec.data.entity.database.JsonEntity;
import com.velbetec.data.model.account.MessageCenterBean;
import com.velbetec.data.model.goods.PCategory;
import com.velbetec.data.model.shop.DomainBean;
import com.velbetec.data.model.shop.Market;

import java.util.List;

public interface JsonDao extends Dao<JsonEntity,Integer> {
    /**
     * Interface fields are implicitly static and final, so these array lookups run once, when the
     * interface is initialized.
     */
    String tableName= DbInfo.getTableNames()[2];
    String[] fieldNames=DbInfo.getFieldNames()[2];

    /**保存优选类别**/
    void saveYouxuanHot(List<PCategory> data, String type);

    /**保存拍卖大类别**/
    void saveShipaiHot(List<PCategory> data, String type);

    /**保存主题商品分类**/
    void saveCategorys(List<PCategory> data, String type);

    /***获取商品分类集合**/
    List<PCategory> getCategorys(String type);

    /***根据类别获取商品分类数量**/
    int checkCategoryCount(String type);

    /**根据类别删除相应的类型**/
    void deleteByCategory(String category);

    /**保存楼层数据**/
    void saveMarketFloors(List<Market> data, String type);

    /***获取楼层数据**/
    List<Market> getMarketFloors(String type);

    /**获取保到小区的商城域名**/
    List<DomainBean> getDomainList();

    /**保存保到小区的商城域名**/
    void saveDomains(List<DomainBean> data);

    /**保存消息中心数据**/
    void saveMsgData(List<MessageCenterBean> data,boolean isTel);

    /**获取本地消息中心数据**/
    List<MessageCenterBean> getLocalMsgCenterData(boolean isTel);

    /**获取优选数据**/
    List<String> getYouxuanHots(String text);

    /**获取商拍类型类别**/
    List<String> getShipaiHots(String text);

    /**根据类别获得相对应的JsonEntity**/
    JsonEntity getJsonByCate(String category);
}
