package com.velbetec.data.model.shop;

import java.io.Serializable;

/**
 * 档口
 */
public class Store implements Serializable {

    private Boolean service1;
    private Boolean service2;
    private Boolean service3;
    private Boolean service4;
    private String address;
    private String mobile;
    private int id;
    private boolean collect;
    private String name;
    private String logo;
    private String category;
    private String wangwang;
    private String weixin;
    private String qq;
    private boolean vip;
    private Integer shopClass;

    public Boolean getService1() {
        return service1;
    }

    public void setService1(Boolean service1) {
        this.service1 = service1;
    }

    public Boolean getService2() {
        return service2;
    }

    public void setService2(Boolean service2) {
        this.service2 = service2;
    }

    public Boolean getService3() {
        return service3;
    }

    public void setService3(Boolean service3) {
        this.service3 = service3;
    }

    public Boolean getService4() {
        return service4;
    }

    public void setService4(Boolean service4) {
        this.service4 = service4;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getWangwang() {
        return wangwang;
    }

    public void setWangwang(String wangwang) {
        this.wangwang = wangwang;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public boolean getVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public Integer getShopClass() {
        return shopClass;
    }

    public void setShopClass(Integer shopClass) {
        this.shopClass = shopClass;
    }

}
