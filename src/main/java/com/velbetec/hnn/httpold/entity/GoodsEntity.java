/*
 * Holds one goods record as a set of fields that can pass between Android components in a Parcel
 * or be written through Java serialization. The protected Parcel constructor, reached through
 * CREATOR, reads back exactly what writeToParcel wrote and in the same sequence, so the two
 * methods form one contract: a field added to one must be added at the same position in the other.
 * Nested entities and lists are handled by their own Parcelable code. Besides plain accessors,
 * getSkuStockseMapArray builds a colour and size split from the sku list, and toString renders the
 * fields for logging.
 */
package com.velbetec.hnn.httpold.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parcelable and Serializable are independent paths: the Parcel path follows the hand-written read
 * and write sequence, while Java serialization works from the declared non-transient fields.
 */
public class GoodsEntity implements Serializable, Parcelable {

    private String id;
    private String shopId;
    private String marketId;
    private String teamUrl;
    private int price;
    private int windowDisplay;
    private int tbPrice;
    private String title;
    private String itemNo;
    private String status;
    private String startTime;
    private String endTime;
    private String sortOrder;
    private long addTime;
    private String adPrice;
    private String salesmanId;
    private String picUrl;
    private String relateId;
    private String pics;
    private String remark;
    private String srcUrl;
    private String marker;
    private List<RelateShopEntity> relateGoods;
    private List<GoodsAttrsModel> attrsList;
    private RelateShopEntity relateShop;
    private RelatedEntity related;
    private FavoriteEntity favorite;
    /**
     * Kept apart from pics and picUrl; nothing in this class converts between them.
     */
    private List<String> imageArray;

    /**
     * Stored separately from attrsList; no code here derives one from the other.
     */
    private String attrs;
    private String detailInfo;
    private int vipGrade;
    /**
     * Source data for getSkuStockseMapArray; each element pairs a name with its value strings.
     */
    private List<SkuStockseMapList> skuStockseMapList;

    private int searchCount;
    private int sameGoodsCount;

    private String shopName;
    private String address;

    /**
     * This is the only declared constructor and it is protected, so outside code gets instances
     * through CREATOR, or through Java deserialization, which for a Serializable class does not
     * run it. Each read must sit at the same position and use the same type as its write in
     * writeToParcel; if one read is shifted, every later field is filled from the wrong bytes.
     */
    protected GoodsEntity(Parcel in) {
        id = in.readString();
        shopId = in.readString();
        marketId = in.readString();
        teamUrl = in.readString();
        // price, tbPrice and windowDisplay are read in this order rather than in declaration
        // order; what matters is that it matches writeToParcel.
        price = in.readInt();
        tbPrice = in.readInt();
        windowDisplay = in.readInt();
        title = in.readString();
        itemNo = in.readString();
        status = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        sortOrder = in.readString();
        addTime = in.readLong();
        adPrice = in.readString();
        salesmanId = in.readString();
        picUrl = in.readString();
        relateId = in.readString();
        pics = in.readString();
        remark = in.readString();
        srcUrl = in.readString();
        marker = in.readString();
        // createTypedArrayList returns null when the writer passed a null list, so relateGoods,
        // attrsList and skuStockseMapList can be null after unparcelling.
        relateGoods = in.createTypedArrayList(RelateShopEntity.CREATOR);
        // Each nested Parcelable is read with its own class's loader so the concrete class can be
        // found; a null written by writeParcelable comes back as null.
        relateShop = in.readParcelable(RelateShopEntity.class.getClassLoader());
        related = in.readParcelable(RelatedEntity.class.getClassLoader());
        favorite = in.readParcelable(FavoriteEntity.class.getClassLoader());
        imageArray = in.createStringArrayList();

        // The second group, from attrs to address, follows imageArray in both methods; adding a
        // new field at the end of both keeps the two sequences easy to check against each other.
        attrs = in.readString();
        detailInfo = in.readString();
        vipGrade = in.readInt();
        attrsList = in.createTypedArrayList(GoodsAttrsModel.CREATOR);
        skuStockseMapList = in.createTypedArrayList(SkuStockseMapList.CREATOR);
        searchCount = in.readInt();
        sameGoodsCount = in.readInt();
        shopName = in.readString();
        address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirror of the Parcel constructor: each write pairs with the read at the same position
        // there, with matching types, such as writeLong for addTime against readLong.
        dest.writeString(id);
        dest.writeString(shopId);
        dest.writeString(marketId);
        dest.writeString(teamUrl);
        dest.writeInt(price);
        dest.writeInt(tbPrice);
        dest.writeInt(windowDisplay);
        dest.writeString(title);
        dest.writeString(itemNo);
        dest.writeString(status);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(sortOrder);
        dest.writeLong(addTime);
        dest.writeString(adPrice);
        dest.writeString(salesmanId);
        dest.writeString(picUrl);
        dest.writeString(relateId);
        dest.writeString(pics);
        dest.writeString(remark);
        dest.writeString(srcUrl);
        dest.writeString(marker);
        // writeTypedList calls each element's writeToParcel and marks a null list so the reader
        // restores it as null.
        dest.writeTypedList(relateGoods);
        // The caller's flags are passed on unchanged to each nested parcelable.
        dest.writeParcelable(relateShop, flags);
        dest.writeParcelable(related, flags);
        dest.writeParcelable(favorite, flags);
        dest.writeStringList(imageArray);

        dest.writeString(attrs);
        dest.writeString(detailInfo);
        dest.writeInt(vipGrade);
        dest.writeTypedList(attrsList);
        dest.writeTypedList(skuStockseMapList);
        dest.writeInt(searchCount);
        dest.writeInt(sameGoodsCount);
        dest.writeString(shopName);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        // Zero means no special contents are flagged; no field here is a file descriptor.
        return 0;
    }

    /**
     * Factory that the Android framework looks up by this public static name to rebuild
     * GoodsEntity objects and arrays from a Parcel.
     */
    public static final Creator<GoodsEntity> CREATOR = new Creator<GoodsEntity>() {
        @Override
        public GoodsEntity createFromParcel(Parcel in) {
            return new GoodsEntity(in);
        }

        @Override
        public GoodsEntity[] newArray(int size) {
            return new GoodsEntity[size];
        }
    };

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this entity.
     */
    public List<SkuStockseMapList> getSkuStockseMapList() {
        return skuStockseMapList;
    }

    /**
     * Splits the sku values into "colorList" (attributes whose name contains the colour label)
     * and "sizeList" (all other attributes).
     */
    public Map<String , List<String>> getSkuStockseMapArray(){
        // Both keys are added up front, so callers always get two non-null lists, even when there
        // is nothing to split.
        Map<String , List<String>> map = new HashMap<>();
        map.put("colorList" , new ArrayList<String>());
        map.put("sizeList",new ArrayList<String>());
        // For null or empty input, the map is returned with the two empty lists added above.
        if (skuStockseMapList==null||skuStockseMapList.size()==0){
            return map;
        }
        List<String> colorList = new ArrayList<>();
        List<String> sizeList = new ArrayList<>();

        // Inside the loop the variable skuStockseMapList names one element and hides the field of
        // the same name.
        for (SkuStockseMapList skuStockseMapList:skuStockseMapList){
            String key = skuStockseMapList.getName();
            List<String> value = skuStockseMapList.getValue();

            // An entry with a null name or a null value list is skipped whole. Single values are
            // not checked, so a null inside value is copied into a list.
            if (key!=null&&value!=null){
                for (String v:value){
                    // The test is on the entry's name, so all values of one entry go to the same
                    // list, with duplicates and order kept. Example: entries (name containing the
                    // label, [a, b]) and (name "size", [S, M]) give colorList [a, b] and sizeList
                    // [S, M].
                    if (key.contains("颜色")){
                        colorList.add(v);
                    }else{
                        sizeList.add(v);
                    }
                }
            }
        }
        // These puts replace the empty lists added at the start. The map and lists are new on
        // every call, so editing them does not change this entity.
        map.put("colorList" , colorList);
        map.put("sizeList",sizeList);

        return map;
    }

    /**
     * Only the reference is stored; getSkuStockseMapArray recomputes its split from it on every
     * call, and nothing is cached.
     */
    public void setSkuStockseMapList(List<SkuStockseMapList> skuStockseMapList) {
        this.skuStockseMapList = skuStockseMapList;
    }

    public List<GoodsAttrsModel> getAttrsList() {
        return attrsList;
    }

    public void setAttrsList(List<GoodsAttrsModel> attrsList) {
        this.attrsList = attrsList;
    }

    public int getVipGrade() {
        return vipGrade;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }

    public String getDetailInfo() {
        return detailInfo;
    }

    public void setDetailInfo(String detailInfo) {
        this.detailInfo = detailInfo;
    }

    public String getTeamUrl() {
        return teamUrl;
    }

    public void setTeamUrl(String teamUrl) {
        this.teamUrl = teamUrl;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    public List<String> getImageArray() {
        return imageArray;
    }

    public void setImageArray(List<String> imageArray) {
        this.imageArray = imageArray;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public FavoriteEntity getFavorite() {
        return favorite;
    }

    public void setFavorite(FavoriteEntity favorite) {
        this.favorite = favorite;
    }

    public RelatedEntity getRelated() {
        return related;
    }

    public void setRelated(RelatedEntity related) {
        this.related = related;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getWindowDisplay() {
        return windowDisplay;
    }

    public void setWindowDisplay(int windowDisplay) {
        this.windowDisplay = windowDisplay;
    }

    public int getTbPrice() {
        return tbPrice;
    }

    public void setTbPrice(int tbPrice) {
        this.tbPrice = tbPrice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getAdPrice() {
        return adPrice;
    }

    public void setAdPrice(String adPrice) {
        this.adPrice = adPrice;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getRelateId() {
        return relateId;
    }

    public void setRelateId(String relateId) {
        this.relateId = relateId;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSrcUrl() {
        return srcUrl;
    }

    public void setSrcUrl(String srcUrl) {
        this.srcUrl = srcUrl;
    }

    public String getMarker() {
        return marker;
    }

    public void setMarker(String marker) {
        this.marker = marker;
    }

    public List<RelateShopEntity> getRelateGoods() {
        return relateGoods;
    }

    public void setRelateGoods(List<RelateShopEntity> relateGoods) {
        this.relateGoods = relateGoods;
    }

    public RelateShopEntity getRelateShop() {
        return relateShop;
    }

    public void setRelateShop(RelateShopEntity relateShop) {
        this.relateShop = relateShop;
    }

    public int getSearchCount() {
        return searchCount;
    }

    public void setSearchCount(int searchCount) {
        this.searchCount = searchCount;
    }

    public int getSameGoodsCount() {
        return sameGoodsCount;
    }

    public void setSameGoodsCount(int sameGoodsCount) {
        this.sameGoodsCount = sameGoodsCount;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        // skuStockseMapList is printed only as its size, or null, while the other lists print
        // their elements. addTime is quoted even though it is a number.
        return "GoodsEntity{" +
                "id='" + id + '\'' +
                ", shopId='" + shopId + '\'' +
                ", marketId='" + marketId + '\'' +
                ", teamUrl='" + teamUrl + '\'' +
                ", price=" + price +
                ", windowDisplay=" + windowDisplay +
                ", tbPrice=" + tbPrice +
                ", title='" + title + '\'' +
                ", itemNo='" + itemNo + '\'' +
                ", status='" + status + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", sortOrder='" + sortOrder + '\'' +
                ", addTime='" + addTime + '\'' +
                ", adPrice='" + adPrice + '\'' +
                ", salesmanId='" + salesmanId + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", relateId='" + relateId + '\'' +
                ", pics='" + pics + '\'' +
                ", remark='" + remark + '\'' +
                ", srcUrl='" + srcUrl + '\'' +
                ", marker='" + marker + '\'' +
                ", relateGoods=" + relateGoods +
                ", relateShop=" + relateShop +
                ", related=" + related +
                ", favorite=" + favorite +
                ", imageArray=" + imageArray +
                ", attrs='" + attrs + '\'' +
                ", detailInfo='" + detailInfo + '\'' +
                ", vipGrade=" + vipGrade +
                ", attrsList=" + attrsList +
                ", skuStockseMapList=" + (skuStockseMapList!=null?skuStockseMapList.size():null) +
                ", searchCount=" + searchCount +
                ", sameGoodsCount=" + sameGoodsCount +
                ", shopName=" + shopName +
                ", address=" + address +
                '}';
    }
}
