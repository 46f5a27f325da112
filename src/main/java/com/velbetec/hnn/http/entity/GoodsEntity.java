/*
 * Product detail decoded from getGoodsDetail, which can travel between Android components either
 * by Java serialisation or as a Parcelable. The Parcel constructor and writeToParcel must handle
 * the same fields in the same order, because a Parcel carries no field names.
 * getSkuStockseMapArray derives color and size value lists from the spec entries, and every other
 * member is a plain accessor.
 */
package com.velbetec.hnn.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.velbetec.hnn.httpold.entity.FavoriteEntity;
import com.velbetec.hnn.httpold.entity.GoodsAttrsModel;
import com.velbetec.hnn.httpold.entity.RelateShopEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsEntity implements Serializable, Parcelable {
    /**
     * Android looks up this public static CREATOR to unparcel the class. createFromParcel
     * delegates to the protected constructor, and newArray returns an array of the given size
     * whose slots are all null.
     */
    public static final Parcelable.Creator<GoodsEntity> CREATOR
            = new Parcelable.Creator<GoodsEntity>() {

        @Override
        public GoodsEntity createFromParcel(Parcel in) {
            return new GoodsEntity(in);
        }

        @Override
        public GoodsEntity[] newArray(int size) {
            return new GoodsEntity[size];
        }
    };

    private int vipGrade;
    private String detailInfo;
    private String teamUrl;
    private String itemNo;
    private FavoriteEntity favorite;
    private String id;
    private String shopId;
    private int price;
    private int windowDisplay;
    private int tbPrice;
    private String title;
    private long addTime;
    private String picUrl;
    private String domainId;
    private String domainName;
    private RelateShopEntity relateShop;
    private List<String> imageArray;
    private List<GoodsAttrsModel> attrsList;
    private List<SkuStockseMapList> skuStockseMapList;
    private List<SkuStocksBean> skuStocks;
    private int searchCount;
    private int sameGoodsCount;
    private String shopName;
    private String address;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Moving, adding or dropping
     * a field on one side only shifts every later read onto the wrong data.
     */
    protected GoodsEntity(Parcel in) {
        id = in.readString();
        shopId = in.readString();
        teamUrl = in.readString();
        price = in.readInt();
        tbPrice = in.readInt();
        windowDisplay = in.readInt();
        title = in.readString();
        itemNo = in.readString();
        addTime = in.readLong();
        picUrl = in.readString();
        domainId = in.readString();
        domainName = in.readString();
        // Passing the entity's own class loader lets readParcelable find the app's classes. The
        // field comes back null when null was written.
        relateShop = in.readParcelable(RelateShopEntity.class.getClassLoader());
        favorite = in.readParcelable(FavoriteEntity.class.getClassLoader());
        // A list written as null comes back null from createStringArrayList and
        // createTypedArrayList, not as an empty list.
        imageArray = in.createStringArrayList();
        detailInfo = in.readString();
        vipGrade = in.readInt();
        // Each typed list is rebuilt through its element type's CREATOR, so those element classes
        // must stay Parcelable.
        attrsList = in.createTypedArrayList(GoodsAttrsModel.CREATOR);
        skuStockseMapList = in.createTypedArrayList(SkuStockseMapList.CREATOR);
        skuStocks = in.createTypedArrayList(SkuStocksBean.CREATOR);
        searchCount = in.readInt();
        sameGoodsCount = in.readInt();
        // shopName and address close the layout, so a new field appended after them on both sides
        // leaves every earlier position unchanged.
        shopName = in.readString();
        address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(shopId);
        dest.writeString(teamUrl);
        dest.writeInt(price);
        dest.writeInt(tbPrice);
        dest.writeInt(windowDisplay);
        dest.writeString(title);
        dest.writeString(itemNo);
        dest.writeLong(addTime);
        dest.writeString(picUrl);
        dest.writeString(domainId);
        dest.writeString(domainName);
        dest.writeParcelable(relateShop, flags);
        dest.writeParcelable(favorite, flags);
        dest.writeStringList(imageArray);
        dest.writeString(detailInfo);
        dest.writeInt(vipGrade);
        dest.writeTypedList(attrsList);
        dest.writeTypedList(skuStockseMapList);
        dest.writeTypedList(skuStocks);
        dest.writeInt(searchCount);
        dest.writeInt(sameGoodsCount);
        dest.writeString(shopName);
        dest.writeString(address);
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this entity and in
     * anything parcelled from it later.
     */
    public List<SkuStockseMapList> getSkuStockseMapList() {
        return skuStockseMapList;
    }

    /**
     * Builds a new map on each call with keys colorList and sizeList always present. Values of any
     * entry whose name contains 颜色 go to colorList, and values of every other named entry go to
     * sizeList. For example, an entry named 颜色 with [A, B] and one named size with [S, M] give
     * colorList [A, B] and sizeList [S, M].
     */
    public Map<String, List<String>> getSkuStockseMapArray() {
        Map<String, List<String>> skuMap = new HashMap<>();
        // Pre-filled so the early return for a null or empty list still has both keys, each mapped
        // to an empty list.
        skuMap.put("colorList", new ArrayList<>());
        skuMap.put("sizeList", new ArrayList<>());
        if (skuStockseMapList == null || skuStockseMapList.size() == 0) {
            return skuMap;
        } else {
            List<String> colorList = new ArrayList<>();
            List<String> sizeList = new ArrayList<>();
            for (SkuStockseMapList map : skuStockseMapList) {
                String name = map.getName();
                List<String> value = map.getValue();
                // An entry with a null name or null value list adds nothing. Duplicate values are
                // kept in their original order.
                if (name != null && value != null) {
                    // The loop variable is named color, but it also carries size values when the
                    // entry name lacks 颜色.
                    for (String color : value) {
                        if (name.contains("颜色")) {
                            colorList.add(color);
                        } else {
                            sizeList.add(color);
                        }
                    }
                }
            }
            // Overwrites the empty placeholders with the filled lists.
            skuMap.put("colorList", colorList);
            skuMap.put("sizeList", sizeList);
            return skuMap;
        }
    }

    /**
     * Stores the caller's list reference as-is, so later changes to that list change this entity
     * too.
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

    public List<SkuStocksBean> getSkuStocks() {
        return skuStocks;
    }

    public void setSkuStocks(List<SkuStocksBean> skuStocks) {
        this.skuStocks = skuStocks;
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

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    /**
     * Returns the raw name; unlike CartInfo.getDomainName, no text substitution happens here.
     */
    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    /**
     * May be null, for example after unparcelling an entity whose relateShop was written as null.
     */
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
}
