/*
 * A Serializable entry with item, category, ad and correlation ids, two images, a link and a
 * jumpPage, two prices, a market id, four service flags, shop, address, issue time, sales, a
 * checked flag and a list of UWRelateGoods. It has only getters and no member sets a field, so
 * each one keeps its Java default (null or false) unless something outside fills it.
 */
package com.velbetec.data.model.underwear;

import java.io.Serializable;
import java.util.List;

/**
 * 内衣专区广告项
 */
public class UWAdvert implements Serializable {

    private String categoryId;
    private String title;
    private String type;
    private String itemId;
    private String imageUrl;
    private String link;
    private String adId;
    private String correlationId;
    /**
     * price, tbPrice and sales are Strings. Parse them before any arithmetic or comparison.
     */
    private String price;
    private String tbPrice;
    private String categoryName;
    private String marketId;
    /**
     * The four service flags and mainShop are read through get- methods, not is- methods; only
     * checked uses isChecked.
     */
    private boolean service1;
    private boolean service2;
    private boolean service3;
    private boolean service4;
    private String jumpPage;
    private boolean mainShop;
    private String address;
    private String issueTime;
    private String sales;
    /**
     * relateGoods is null unless something filled it, so check it before iterating.
     */
    private List<UWRelateGoods> relateGoods;
    /**
     * checked can be read but this class has no setter for it.
     */
    private boolean checked;
    private String imageUrl2;
    /**
     * This field is exposed as getCCid, with its second letter upper-cased.
     */
    private String cCid;

    public String getCategoryId() {
        return categoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getItemId() {
        return itemId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public String getAdId() {
        return adId;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public String getPrice() {
        return price;
    }

    public String getTbPrice() {
        return tbPrice;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getMarketId() {
        return marketId;
    }

    public boolean getService1() {
        return service1;
    }

    public boolean getService2() {
        return service2;
    }

    public boolean getService3() {
        return service3;
    }

    public boolean getService4() {
        return service4;
    }

    public String getJumpPage() {
        return jumpPage;
    }

    public boolean getMainShop() {
        return mainShop;
    }

    public String getAddress() {
        return address;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public String getSales() {
        return sales;
    }

    public List<UWRelateGoods> getRelateGoods() {
        return relateGoods;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getImageUrl2() {
        return imageUrl2;
    }

    public String getCCid() {
        return cCid;
    }

}
