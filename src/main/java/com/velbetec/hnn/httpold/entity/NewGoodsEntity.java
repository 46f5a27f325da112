package com.velbetec.hnn.httpold.entity;

import java.io.Serializable;

/**
 * 档口新款：addTime 是毫秒时间戳文本，price 是分.
 */
public class NewGoodsEntity implements Serializable {
    private String id;
    private String title;
    private String picUrl;
    private String price;
    private String addTime;
    private int vipGrade;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getVipGrade() {
        return vipGrade;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }
}
