/*
 * Holds one goods line in a shop's cart group: ids for the cart entry, goods and SKU, title and
 * image, prices kept as strings, an int quantity, a status, and flags for selection, group-buy
 * support and edit mode. ShopCartBean holds a list of these and parcels it through this class's
 * writeToParcel and CREATOR. That nests this layout inside ShopCartBean's own parcel, so a change
 * here moves every field ShopCartBean writes after its list.
 */
package com.velbetec.data.model.account;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every price field is a String, so any sum or comparison must parse them first.
 */
public class ShopCartGoods implements Parcelable {
    private String cartId;
    /**
     * A String, kept separately from the boolean isSupportTeam below; the two are set and
     * parcelled on their own.
     */
    private String team;//是否为拼团商品
    private String goodsId;
    private String title;
    private String skuName;
    private String skuId;
    private String tbPrice;
    private String price;
    private String bidPrice;//分享获利价格
    /**
     * The only int field, parcelled with writeInt between bidPrice and imageUrl.
     */
    private int quantity;
    private String imageUrl;
    private boolean check;//是否选中
    private String goodsStatus; //商品状态
    private boolean isSupportTeam;//是否支持拼团

    /**
     * Parcelled like the other flags, but left out of toString.
     */
    private boolean isEditMode;

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getTbPrice() {
        return tbPrice;
    }

    public void setTbPrice(String tbPrice) {
        this.tbPrice = tbPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public boolean isSupportTeam() {
        return isSupportTeam;
    }

    public void setSupportTeam(boolean supportTeam) {
        isSupportTeam = supportTeam;
    }

    public String getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(String bidPrice) {
        this.bidPrice = bidPrice;
    }

    @Override
    public String toString() {
        return "ShopCartGoods{" +
                "cartId='" + cartId + '\'' +
                ", team='" + team + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", title='" + title + '\'' +
                ", skuName='" + skuName + '\'' +
                ", skuId='" + skuId + '\'' +
                ", tbPrice='" + tbPrice + '\'' +
                ", price='" + price + '\'' +
                ", bidPrice='" + bidPrice + '\'' +
                ", quantity=" + quantity +
                ", imageUrl='" + imageUrl + '\'' +
                ", check=" + check +
                ", goodsStatus='" + goodsStatus + '\'' +
                ", isSupportTeam=" + isSupportTeam +
                '}';
    }

    /**
     * Reads all 15 fields in the exact order writeToParcel writes them. A mismatch would feed
     * bytes meant for one field into the next, and would also break reading of the ShopCartBean
     * that contains this row.
     */
    protected ShopCartGoods(Parcel in) {
        cartId = in.readString();
        team = in.readString();
        goodsId = in.readString();
        title = in.readString();
        skuName = in.readString();
        skuId = in.readString();
        tbPrice = in.readString();
        price = in.readString();
        bidPrice = in.readString();
        quantity = in.readInt();
        imageUrl = in.readString();
        // The check byte sits between two strings, which is why order matters and not just field
        // types.
        check = in.readByte() != 0;
        goodsStatus = in.readString();
        isSupportTeam = in.readByte() != 0;
        // Last field read, matching the last byte written.
        isEditMode = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cartId);
        dest.writeString(team);
        dest.writeString(goodsId);
        dest.writeString(title);
        dest.writeString(skuName);
        dest.writeString(skuId);
        dest.writeString(tbPrice);
        dest.writeString(price);
        dest.writeString(bidPrice);
        dest.writeInt(quantity);
        dest.writeString(imageUrl);
        dest.writeByte((byte) (check ? 1 : 0));
        dest.writeString(goodsStatus);
        dest.writeByte((byte) (isSupportTeam ? 1 : 0));
        dest.writeByte((byte) (isEditMode ? 1 : 0));
    }

    @SuppressWarnings("unused")
    public static final Creator<ShopCartGoods> CREATOR = new Creator<ShopCartGoods>() {
        @Override
        public ShopCartGoods createFromParcel(Parcel in) {
            return new ShopCartGoods(in);
        }

        @Override
        public ShopCartGoods[] newArray(int size) {
            return new ShopCartGoods[size];
        }
    };
}
