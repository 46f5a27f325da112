/*
 * Models one goods line shared by cart, order and after-sale views, and travels between screens as
 * Serializable or Parcelable. Several values can arrive under different field names: the
 * identifier as goodsId or itemId, the name as goodsName or title, the count as goodsNumber,
 * quantity or shuliang, and the getters merge them. The Parcel constructor and writeToParcel must
 * list every field in the same order and type, and the checked flag is stored as an int but
 * exposed as a boolean.
 */
package com.velbetec.hnn.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.xuexiang.xutil.common.StringUtils;

import java.io.Serializable;

/**
 * 商品信息
 */
public class SkuStocksBean implements Serializable, Parcelable {

    public String id;
    public String shopId;
    /**
     * Private together with itemId; read through getGoodsId, which picks between them.
     */
    private String goodsId;
    private String itemId;

    public String shopName;//店铺信息
    public String shopAddress;

    private String goodsName;
    public String title;
    public String itemNo;
    public String domainId;

    public String skuId;
    public String orderGoodsId;
    public String propertiesName;
    public String color;
    public String size;
    public String picUrl;

    public int price;

    /**
     * goodsNumber, quantity and shuliang are three sources of the same count; getQuantity merges
     * them and setQuantity overwrites all three.
     */
    private int goodsNumber, returnableNumber;//订单商品数量
    private int quantity, shuliang;//购物车商品数量
    /**
     * 预定数量
     */
    public int scarceNumber;

    public int refundNumber;//售后商品数量
    public int refundAmount;//售后商品金额

    public int status;

    public String goodsOrderStatusName;
    public int goodsOrderStatus;

    public String orderGoodsStatusName;
    public int orderGoodsStatus;

    /**
     * setChecked stores 1 or 0; any other parsed value reads as unchecked.
     */
    private int checked;//购物车选中

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopId() {
        return shopId;
    }

    /**
     * Falls back to itemId when goodsId is null or empty, even if itemId is empty too.
     */
    public String getGoodsId() {
        return !StringUtils.isEmpty(goodsId) ? goodsId : itemId;
    }

    /**
     * Same fallback: title is returned when goodsName is null or empty.
     */
    public String getGoodsName() {
        return !StringUtils.isEmpty(goodsName) ? goodsName : title;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * Takes the largest of the three counts, e.g. goodsNumber 0, quantity 3, shuliang 0 give 3, so
     * an unused source left at 0 never wins over a set one.
     */
    public int getQuantity() {
        return Math.max(goodsNumber, Math.max(quantity, shuliang));
    }

    /**
     * Writes the same value to all three counts so getQuantity returns exactly it; setting only
     * one could leave a larger stale value winning.
     */
    public void setQuantity(int quantity) {
        this.goodsNumber = quantity;
        this.quantity = quantity;
        this.shuliang = quantity;
    }

    public int getReturnableNumber() {
        return returnableNumber;
    }

    public void setReturnableNumber(int returnableNumber) {
        this.returnableNumber = returnableNumber;
    }

    public void setOrderGoodsStatusName(String orderGoodsStatusName) {
        this.orderGoodsStatusName = orderGoodsStatusName;
    }

    public void setOrderGoodsStatus(int orderGoodsStatus) {
        this.orderGoodsStatus = orderGoodsStatus;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public boolean isChecked() {
        return checked == 1;
    }

    /**
     * Maps true to 1 and false to 0, matching what isChecked tests and what the parcel carries.
     */
    public void setChecked(boolean checked) {
        this.checked = checked ? 1 : 0;
    }

    /**
     * No-argument constructor for code that builds a bean field by field.
     */
    public SkuStocksBean() {

    }

    /**
     * Field order and read types must match writeToParcel exactly; inserting a field on one side
     * shifts every field after it.
     */
    protected SkuStocksBean(Parcel in) {
        id = in.readString();
        shopId = in.readString();
        goodsId = in.readString();
        itemId = in.readString();
        shopName = in.readString();
        shopAddress = in.readString();
        goodsName = in.readString();
        title = in.readString();
        itemNo = in.readString();
        domainId = in.readString();
        skuId = in.readString();
        orderGoodsId = in.readString();
        propertiesName = in.readString();
        color = in.readString();
        size = in.readString();
        picUrl = in.readString();
        price = in.readInt();
        goodsNumber = in.readInt();
        returnableNumber = in.readInt();
        scarceNumber = in.readInt();
        quantity = in.readInt();
        shuliang = in.readInt();
        refundNumber = in.readInt();
        refundAmount = in.readInt();
        status = in.readInt();
        goodsOrderStatusName = in.readString();
        goodsOrderStatus = in.readInt();
        orderGoodsStatusName = in.readString();
        orderGoodsStatus = in.readInt();
        checked = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(shopId);
        dest.writeString(goodsId);
        dest.writeString(itemId);
        dest.writeString(shopName);
        dest.writeString(shopAddress);
        dest.writeString(goodsName);
        dest.writeString(title);
        dest.writeString(itemNo);
        dest.writeString(domainId);
        dest.writeString(skuId);
        dest.writeString(orderGoodsId);
        dest.writeString(propertiesName);
        dest.writeString(color);
        dest.writeString(size);
        dest.writeString(picUrl);
        dest.writeInt(price);
        dest.writeInt(goodsNumber);
        dest.writeInt(returnableNumber);
        dest.writeInt(scarceNumber);
        dest.writeInt(quantity);
        dest.writeInt(shuliang);
        dest.writeInt(refundNumber);
        dest.writeInt(refundAmount);
        dest.writeInt(status);
        dest.writeString(goodsOrderStatusName);
        dest.writeInt(goodsOrderStatus);
        dest.writeString(orderGoodsStatusName);
        dest.writeInt(orderGoodsStatus);
        // checked travels as its raw int, so a value other than 0 or 1 survives the round trip
        // unchanged.
        dest.writeInt(checked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SkuStocksBean> CREATOR = new Creator<SkuStocksBean>() {
        @Override
        public SkuStocksBean createFromParcel(Parcel in) {
            return new SkuStocksBean(in);
        }

        @Override
        public SkuStocksBean[] newArray(int size) {
            return new SkuStocksBean[size];
        }
    };
}
