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
    private String price;
    private String tbPrice;
    private String categoryName;
    private String marketId;
    private boolean service1;
    private boolean service2;
    private boolean service3;
    private boolean service4;
    private String jumpPage;
    private boolean mainShop;
    private String address;
    private String issueTime;
    private String sales;
    private List<UWRelateGoods> relateGoods;
    private boolean checked;
    private String imageUrl2;
    private String cCid;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTbPrice() {
        return tbPrice;
    }

    public void setTbPrice(String tbPrice) {
        this.tbPrice = tbPrice;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public boolean getService1() {
        return service1;
    }

    public void setService1(boolean service1) {
        this.service1 = service1;
    }

    public boolean getService2() {
        return service2;
    }

    public void setService2(boolean service2) {
        this.service2 = service2;
    }

    public boolean getService3() {
        return service3;
    }

    public void setService3(boolean service3) {
        this.service3 = service3;
    }

    public boolean getService4() {
        return service4;
    }

    public void setService4(boolean service4) {
        this.service4 = service4;
    }

    public String getJumpPage() {
        return jumpPage;
    }

    public void setJumpPage(String jumpPage) {
        this.jumpPage = jumpPage;
    }

    public boolean getMainShop() {
        return mainShop;
    }

    public void setMainShop(boolean mainShop) {
        this.mainShop = mainShop;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public List<UWRelateGoods> getRelateGoods() {
        return relateGoods;
    }

    public void setRelateGoods(List<UWRelateGoods> relateGoods) {
        this.relateGoods = relateGoods;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getImageUrl2() {
        return imageUrl2;
    }

    public void setImageUrl2(String imageUrl2) {
        this.imageUrl2 = imageUrl2;
    }

    public String getCCid() {
        return cCid;
    }

    public void setCCid(String cCid) {
        this.cCid = cCid;
    }

}
