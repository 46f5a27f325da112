/*
 * Holds one home-page entry: text fields, a picture URL, an int price, the owning shop, and two
 * references to GoodsEntity, a list of related goods and a single goods record. Every field is
 * read-only through its getter.
 */
package com.velbetec.hnn.httpold.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 首页各栏目的条目（轮播、新款、商家、档口、推荐）。type/link/itemId 决定点击后去哪里；
 * relateGoods 是档口栏目下展示的商品，goodsInfo 是推荐条目对应的商品.
 */
public class HomeGoodsEntity implements Serializable {
    private String id;
    private String name;
    private String title;
    private String itemId;
    private String itemNo;
    private String picUrl;
    private String type;
    private String link;
    private String marker;
    private int price;
    private RelateShopEntity relateShop;
    /**
     * Uses the GoodsEntity from the http.entity package, the same type ListGoodsEntity holds, so
     * an entry's goods can be handled like goods-list items; the list is null when nothing filled
     * it.
     */
    private List<com.velbetec.hnn.http.entity.GoodsEntity> relateGoods;
    private com.velbetec.hnn.http.entity.GoodsEntity goodsInfo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public String getMarker() {
        return marker;
    }

    public int getPrice() {
        return price;
    }

    public RelateShopEntity getRelateShop() {
        return relateShop;
    }

    public List<com.velbetec.hnn.http.entity.GoodsEntity> getRelateGoods() {
        return relateGoods;
    }

    public com.velbetec.hnn.http.entity.GoodsEntity getGoodsInfo() {
        return goodsInfo;
    }
}
