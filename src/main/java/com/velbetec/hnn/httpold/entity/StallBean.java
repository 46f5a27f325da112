/*
 * Mutable record for one stall: owner and contact details, market location, goods counts, VIP
 * data, a favorite, categories and a list of new goods. Every field has a plain getter and setter
 * with no validation, conversion or copying, so list and FavoriteEntity references are shared with
 * whoever set them. Unset fields keep Java defaults, null for objects and 0 for numbers.
 * StallListDataBean holds a list of these with a total; this class is neither Serializable nor a
 * BaseResultEntity.
 */
package com.velbetec.hnn.httpold.entity;

import java.util.List;

public class StallBean {


    /**
     * The owner id is a long while the stall's own id further down is an int; the two are separate
     * and nothing here links them.
     */
    private long userId;
    private String nick;
    private String logo;
    private String qq;
    private String qqGroup;
    private String qqQr;
    private String weixin;
    private String weixinQr;
    private String notice;
    private String address;
    /**
     * Location is split between numeric ids here and text fields (floor, doorplate, address) set
     * separately; floorId and floor are not kept in step by this class.
     */
    private int domainId;
    private int marketId;
    private int floorId;
    private String doorplate;
    private String addTime;
    private String shopUrl;
    /**
     * Null until setFavorite stores one; getFavorite returns that same instance, not a copy.
     */
    private FavoriteEntity favorite;
    /**
     * Goods totals are Strings, so callers must parse them before arithmetic; an unset count comes
     * back as null, not 0.
     */
    private String goodsCount;
    private String delistCount;
    private String listCount;

    /**
     * Both lists are stored and returned by reference and stay null until set, so code iterating
     * them must handle null.
     */
    private List<CategoriesEntity> categories;
    private List<NewGoodsEntity> newGoodsList;
    private int id;
    private String name;
    private String categoryId;
    private String mobile;
    private String phone;
    /**
     * status, enableTmc, isQuick and isDefault are raw ints; unlike HomeSiteEntity.checked, no
     * boolean accessor interprets them here.
     */
    private int status;
    private String updateTime;
    private int enableTmc;
    /**
     * shopIdVv and shopId17 are ints defaulting to 0, while vvicShopVid below is a String
     * defaulting to null, so an unset value reads differently for each.
     */
    private int shopIdVv;
    private int shopId17;
    private int isQuick;

    private String vvicShopVid;
    private String floor;
    /**
     * buyPrice is a String with no numeric handling; comparisons or sums need parsing by the
     * caller.
     */
    private String buyPrice;
    private String lable;
    private int vipGrade;
    /**
     * VIP start and end times, like addTime and updateTime, are raw strings; nothing here parses
     * or compares them, so checking whether a VIP period is current falls to callers.
     */
    private String vipStartTime;
    private String vipEndTime;
    private int cupBoardNum;
    private int isDefault;

    public List<CategoriesEntity> getCategories() {
        return categories;
    }

    /**
     * Keeps the caller's list itself; adding to that list afterwards changes what getCategories
     * returns.
     */
    public void setCategories(List<CategoriesEntity> categories) {
        this.categories = categories;
    }

    /**
     * Returns the raw string, e.g. "12"; Integer.parseInt on it throws for null or non-digit text.
     */
    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getListCount() {
        return listCount;
    }

    public void setListCount(String listCount) {
        this.listCount = listCount;
    }


    public String getDelistCount() {
        return delistCount;
    }

    public void setDelistCount(String delistCount) {
        this.delistCount = delistCount;
    }


    public FavoriteEntity getFavorite() {
        return favorite;
    }

    public void setFavorite(FavoriteEntity favorite) {
        this.favorite = favorite;
    }

    public List<NewGoodsEntity> getNewGoodsList() {
        return newGoodsList;
    }

    public void setNewGoodsList(List<NewGoodsEntity> newGoodsList) {
        this.newGoodsList = newGoodsList;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns 0 when setId was never called, which cannot be told apart from a real id of 0.
     */
    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getNick() {
        return nick;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogo() {
        return logo;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getQq() {
        return qq;
    }

    public void setQqQr(String qqQr) {
        this.qqQr = qqQr;
    }

    public String getQqQr() {
        return qqQr;
    }

    public void setQqGroup(String qqGroup) {
        this.qqGroup = qqGroup;
    }

    public String getQqGroup() {
        return qqGroup;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixinQr(String weixinQr) {
        this.weixinQr = weixinQr;
    }

    public String getWeixinQr() {
        return weixinQr;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setMarketId(int marketId) {
        this.marketId = marketId;
    }

    public int getMarketId() {
        return marketId;
    }

    public void setFloorId(int floorId) {
        this.floorId = floorId;
    }

    public int getFloorId() {
        return floorId;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    /**
     * Text floor value, independent of floorId; setting one leaves the other unchanged.
     */
    public String getFloor() {
        return floor;
    }

    public void setDoorplate(String doorplate) {
        this.doorplate = doorplate;
    }

    public String getDoorplate() {
        return doorplate;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public int getDomainId() {
        return domainId;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setEnableTmc(int enableTmc) {
        this.enableTmc = enableTmc;
    }

    public int getEnableTmc() {
        return enableTmc;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public String getLable() {
        return lable;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }

    /**
     * Defaults to 0 when unset; setVipGrade enforces no range.
     */
    public int getVipGrade() {
        return vipGrade;
    }

    public void setVipStartTime(String vipStartTime) {
        this.vipStartTime = vipStartTime;
    }

    public String getVipStartTime() {
        return vipStartTime;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getNotice() {
        return notice;
    }

    public void setCupBoardNum(int cupBoardNum) {
        this.cupBoardNum = cupBoardNum;
    }

    /**
     * A plain int; negative values are accepted as given.
     */
    public int getCupBoardNum() {
        return cupBoardNum;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setShopIdVv(int shopIdVv) {
        this.shopIdVv = shopIdVv;
    }

    public int getShopIdVv() {
        return shopIdVv;
    }

    public void setShopId17(int shopId17) {
        this.shopId17 = shopId17;
    }

    public int getShopId17() {
        return shopId17;
    }

    public void setIsQuick(int isQuick) {
        this.isQuick = isQuick;
    }

    public int getIsQuick() {
        return isQuick;
    }

    public void setVvicShopVid(String vvicShopVid) {
        this.vvicShopVid = vvicShopVid;
    }

    public String getVvicShopVid() {
        return vvicShopVid;
    }
}
