/*
 * Describes one advertisement item inside an AdvertiseBean slot: image, price, title, issue time,
 * category, address, item id, link and jump target, plus a list of related CorrelationGoods. Every
 * field has a setter, so an item can be built or changed in code as well as filled from a
 * response. The mainShop flag and the four service flags use get prefixes rather than is, unlike
 * isChecked. This matters to any tool that finds bean properties by accessor name.
 */
package com.velbetec.data.model.advertisement;

import java.io.Serializable;
import java.util.List;

/**
 * 广告项
 */
public class Advert implements Serializable {

    private String imageUrl;
    private String price;
    private String title;
    private String issueTime;
    /**
     * Its elements are CorrelationGoods, which implement Serializable, so they can go along when
     * an Advert is serialized.
     */
    private List<CorrelationGoods> relateGoods;
    private String categoryName;
    private String categoryId;
    private String address;
    private boolean mainShop;
    private boolean checked;
    private boolean service2;
    private boolean service4;
    private boolean service1;
    private boolean service3;
    /**
     * Kept as a String here, whereas CouponItemBean and MessageCenterBean hold their jump page as
     * an int, so values cannot be copied between them without conversion.
     */
    private String jumpPage;
    private String itemId;
    private String link;
    /**
     * The fields from type through sales have setters but no getters in this class, yet default
     * Java serialization still carries them with the object.
     */
    private String type;
    private String adId;
    private String correlationId;
    private String tbPrice;
    private String marketId;
    private String sales;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public List<CorrelationGoods> getRelateGoods() {
        return relateGoods;
    }

    public void setRelateGoods(List<CorrelationGoods> relateGoods) {
        this.relateGoods = relateGoods;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Backed by a primitive, so an Advert whose flag was never set reports false.
     */
    public boolean getMainShop() {
        return mainShop;
    }

    public void setMainShop(boolean mainShop) {
        this.mainShop = mainShop;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The four service flags are independent booleans, each false until set.
     */
    public boolean getService2() {
        return service2;
    }

    public void setService2(boolean service2) {
        this.service2 = service2;
    }

    public boolean getService4() {
        return service4;
    }

    public void setService4(boolean service4) {
        this.service4 = service4;
    }

    public boolean getService1() {
        return service1;
    }

    public void setService1(boolean service1) {
        this.service1 = service1;
    }

    public boolean getService3() {
        return service3;
    }

    public void setService3(boolean service3) {
        this.service3 = service3;
    }

    public String getJumpPage() {
        return jumpPage;
    }

    public void setJumpPage(String jumpPage) {
        this.jumpPage = jumpPage;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public void setTbPrice(String tbPrice) {
        this.tbPrice = tbPrice;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

}
