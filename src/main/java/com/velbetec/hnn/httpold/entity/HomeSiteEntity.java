/*
 * Describes one site entry with public String fields, an int isVipDomian and a private checked
 * flag stored as 1 or 0. The fields are public, so direct reads and the accessors see the same
 * state. getName is the one accessor that transforms its value, on every read.
 */
package com.velbetec.hnn.httpold.entity;

/**
 * 主页返回站点信息类
 */
public class HomeSiteEntity extends BaseResultEntity {
    /**
     * True only when checked is exactly 1; setChecked writes only 1 or 0, so through this class
     * the flag stays binary.
     */
    public boolean isChecked(){
        return checked == 1;
    }
    public void setChecked(boolean checked){
        this.checked = checked ? 1 : 0;
    }

    /**
     * Routes checked through setChecked so the int encoding lives in one place; the other fields
     * keep defaults, null or 0 for isVipDomian.
     */
    public HomeSiteEntity(String id, String name , boolean checked){
        this.id = id;
        this.name = name;
        setChecked(checked);
    }
    public String id;
    public String name;
    public String ename;
    public String display;
    public String sortOrder;
    public String mainBusiness;
    public String hotMarket;
    public String picture;
    public String markersPc;
    public String markersApp;
    public int isVipDomian;
    private int checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Replaces every 站 with 货源 on each read without changing the field, e.g. stored "A站" returns
     * "A货源"; the public name field still holds the original text, and a null name makes this throw
     * NullPointerException.
     */
    public String getName() {
        return name.replace("站", "货源");
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getMainBusiness() {
        return mainBusiness;
    }

    public void setMainBusiness(String mainBusiness) {
        this.mainBusiness = mainBusiness;
    }

    public String getHotMarket() {
        return hotMarket;
    }

    public void setHotMarket(String hotMarket) {
        this.hotMarket = hotMarket;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getMarkersPc() {
        return markersPc;
    }

    public void setMarkersPc(String markersPc) {
        this.markersPc = markersPc;
    }

    public String getMarkersApp() {
        return markersApp;
    }

    public void setMarkersApp(String markersApp) {
        this.markersApp = markersApp;
    }

    public int getIsVipDomian() {
        return isVipDomian;
    }

    public void setIsVipDomian(int isVipDomian) {
        this.isVipDomian = isVipDomian;
    }
}
