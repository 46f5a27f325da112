package com.velbetec.hnn.db;

import org.litepal.crud.LitePalSupport;

/**
 * 浏览过的商品 (browse history), one LitePal row per goods id. The screens keep it with
 * saveOrUpdate("goodsId = ?", id) and read it newest first (LitePal.order("id desc")).
 */
public class GoodsDBModel extends LitePalSupport {
    private String goodsId;
    private String picUrl;
    private String title;
    private int price;
    private String address;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
