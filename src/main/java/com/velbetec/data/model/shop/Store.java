/*
 * Read-only shop profile with services, contact handles, VIP and class data. Only the collect flag
 * can be changed after creation.
 */
package com.velbetec.data.model.shop;

import java.io.Serializable;

/**
 * 档口
 */
public class Store implements Serializable {

    /**
     * The four service flags are boxed Booleans and may be null. Unboxing getService1() through
     * getService4() into a boolean throws a NullPointerException in that case.
     */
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
    /**
     * Boxed like cityId in City. Treat a null result as absent before unboxing it.
     */
    private Integer shopClass;

    public Boolean getService1() {
        return service1;
    }

    public Boolean getService2() {
        return service2;
    }

    public Boolean getService3() {
        return service3;
    }

    public Boolean getService4() {
        return service4;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public int getId() {
        return id;
    }

    public boolean isCollect() {
        return collect;
    }

    /**
     * The only mutable field, so a screen can flip the collected state locally after a toggle.
     */
    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getCategory() {
        return category;
    }

    public String getWangwang() {
        return wangwang;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getQq() {
        return qq;
    }

    public boolean getVip() {
        return vip;
    }

    public Integer getShopClass() {
        return shopClass;
    }

}
