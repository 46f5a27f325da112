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
    private List<com.velbetec.hnn.http.entity.GoodsEntity> relateGoods;
    private com.velbetec.hnn.http.entity.GoodsEntity goodsInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getMarker() {
        return marker;
    }

    public void setMarker(String marker) {
        this.marker = marker;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public RelateShopEntity getRelateShop() {
        return relateShop;
    }

    public void setRelateShop(RelateShopEntity relateShop) {
        this.relateShop = relateShop;
    }

    public List<com.velbetec.hnn.http.entity.GoodsEntity> getRelateGoods() {
        return relateGoods;
    }

    public void setRelateGoods(List<com.velbetec.hnn.http.entity.GoodsEntity> relateGoods) {
        this.relateGoods = relateGoods;
    }

    public com.velbetec.hnn.http.entity.GoodsEntity getGoodsInfo() {
        return goodsInfo;
    }
}
