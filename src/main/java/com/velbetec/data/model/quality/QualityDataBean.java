/*
 * Collects everything a quality-inspection request needs, filled field by field through setters,
 * and submits it with createQuality. That method flattens the bean into a String-to-String map.
 * The int fields become decimal text and the String fields are copied as they are, so unset ints
 * go out as "0" and unset Strings as null values. The request then follows the same subscribe,
 * schedule and observe chain as the other model calls.
 */
package com.velbetec.data.model.quality;

import com.frame.core.util.RxUtils;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 质检委托资料
 */
public class QualityDataBean implements Serializable {

    /**
     * Read and written directly by the quality pages.
     */
    public String email;
    /**
     * Public like email and has no getter, so createQuality reads both fields directly.
     */
    public String phone;
    /**
     * Province, city and area are kept as three separate Strings and sent as three separate map
     * keys.
     */
    private String province;
    private String city;
    private String area;
    private int reportType;
    private String link;
    private int menuType;
    private int cateID;
    private String entrustName;
    private String userName;
    private String address;
    private String goodsTitle;
    private String brand;
    private String itemNo;
    private String properties;
    private int platformId;
    private int fastnessId;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public int getCateID() {
        return cateID;
    }

    public void setCateID(int cateID) {
        this.cateID = cateID;
    }

    public String getEntrustName() {
        return entrustName;
    }

    public void setEntrustName(String entrustName) {
        this.entrustName = entrustName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public int getFastnessId() {
        return fastnessId;
    }

    public void setFastnessId(int fastnessId) {
        this.fastnessId = fastnessId;
    }

    /**
     * 创建质检单; data is the new check's id. Like the other quality calls uid goes plain.
     */
    public static void createQuality(String uid, QualityDataBean bean, CommJsonObserver<String> observer, NetworkConsumer consumer) {
        // A HashMap accepts null values, so a field the user never filled still produces a key
        // whose value is null.
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        // Ints go through String.valueOf. For example, reportType 2 becomes "2", and a never-set
        // platformId becomes "0".
        map.put("reportType", String.valueOf(bean.getReportType()));
        map.put("menuType", String.valueOf(bean.getMenuType()));
        map.put("cateID", String.valueOf(bean.getCateID()));
        map.put("platformId", String.valueOf(bean.getPlatformId()));
        map.put("fastnessId", String.valueOf(bean.getFastnessId()));
        map.put("link", bean.getLink());
        map.put("entrustName", bean.getEntrustName());
        map.put("userName", bean.getUserName());
        map.put("phone", bean.phone);
        map.put("email", bean.email);
        map.put("province", bean.getProvince());
        map.put("city", bean.getCity());
        map.put("area", bean.getArea());
        map.put("address", bean.getAddress());
        map.put("goodsTitle", bean.getGoodsTitle());
        map.put("brand", bean.getBrand());
        map.put("itemNo", bean.getItemNo());
        map.put("properties", bean.getProperties());
        // Every request map built in these model classes carries version "0" alongside its own
        // fields.
        map.put("version", "0");
        // The whole map is the request argument. Any key left out of the map above is never sent,
        // whatever value the bean holds.
        RetroFactory.getInstance().createQuality(map)
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
