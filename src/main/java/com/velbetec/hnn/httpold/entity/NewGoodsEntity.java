/*
 * Holds a stall's new item: title, picture, price and add time all as text, plus an int VIP grade.
 * id has no getter, so callers reach only the other five fields.
 */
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

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getAddTime() {
        return addTime;
    }

    public int getVipGrade() {
        return vipGrade;
    }
}
