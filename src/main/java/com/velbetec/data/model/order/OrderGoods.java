/*
 * Holds one goods line of an order and carries it between Android components as a Parcel. The
 * protected Parcel constructor and writeToParcel handle the nineteen fields in exactly the same
 * order and with matching types. CREATOR is the entry point the platform calls to rebuild
 * instances from that stream. Only selectNum and isChecked have setters, so they are the only
 * state a screen can change after the object is built.
 */
package com.velbetec.data.model.order;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单商品
 */
public class OrderGoods implements Parcelable {

    private String orderGoodsId;
    /**
     * Boxed so it can be null. It is parceled with writeValue/readValue, which record a null;
     * writeInt/readInt could not.
     */
    private Integer selectNum;
    private int quantity;
    private int refundStatus;
    private int isRecoverable;
    private String goodsImageUrl;
    private String goodsName;
    private String skuName;
    private String price;
    private boolean hasTakeGoods;
    private String orderGoodsStatus;
    private long hasGoodsTime;
    private boolean supportPurchase;
    private String refundCount;
    private String discount;
    private int goodsId;
    private String title;
    private String imageUrl;
    private boolean isChecked;

    public OrderGoods() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them. Adding, removing or reordering a
     * field on only one side shifts every later read, for example reading a String where an int
     * was written.
     */
    protected OrderGoods(Parcel in) {
        orderGoodsId = in.readString();
        // readValue needs a class loader to resolve the stored type. Integer's loader is enough,
        // and a written null comes back as null.
        selectNum = (Integer) in.readValue(Integer.class.getClassLoader());
        quantity = in.readInt();
        refundStatus = in.readInt();
        isRecoverable = in.readInt();
        goodsImageUrl = in.readString();
        goodsName = in.readString();
        skuName = in.readString();
        price = in.readString();
        // Each boolean travels as one byte: writeToParcel writes 1 for true and 0 for false, and
        // any non-zero byte reads back as true.
        hasTakeGoods = in.readByte() != 0;
        orderGoodsStatus = in.readString();
        hasGoodsTime = in.readLong();
        supportPurchase = in.readByte() != 0;
        refundCount = in.readString();
        discount = in.readString();
        goodsId = in.readInt();
        title = in.readString();
        imageUrl = in.readString();
        isChecked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderGoodsId);
        dest.writeValue(selectNum);
        dest.writeInt(quantity);
        dest.writeInt(refundStatus);
        dest.writeInt(isRecoverable);
        dest.writeString(goodsImageUrl);
        dest.writeString(goodsName);
        dest.writeString(skuName);
        dest.writeString(price);
        dest.writeByte((byte) (hasTakeGoods ? 1 : 0));
        dest.writeString(orderGoodsStatus);
        dest.writeLong(hasGoodsTime);
        dest.writeByte((byte) (supportPurchase ? 1 : 0));
        dest.writeString(refundCount);
        dest.writeString(discount);
        dest.writeInt(goodsId);
        dest.writeString(title);
        dest.writeString(imageUrl);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static field named CREATOR. newArray only allocates an array
     * of the given size, with every slot null.
     */
    public static final Creator<OrderGoods> CREATOR = new Creator<OrderGoods>() {
        @Override
        public OrderGoods createFromParcel(Parcel in) {
            return new OrderGoods(in);
        }

        @Override
        public OrderGoods[] newArray(int size) {
            return new OrderGoods[size];
        }
    };

    public String getOrderGoodsId() {
        return orderGoodsId;
    }

    public Integer getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(Integer selectNum) {
        this.selectNum = selectNum;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public int getIsRecoverable() {
        return isRecoverable;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getPrice() {
        return price;
    }

    public boolean isHasTakeGoods() {
        return hasTakeGoods;
    }

    public String getOrderGoodsStatus() {
        return orderGoodsStatus;
    }

    public long getHasGoodsTime() {
        return hasGoodsTime;
    }

    public boolean isSupportPurchase() {
        return supportPurchase;
    }

    public String getRefundCount() {
        return refundCount;
    }

    public String getDiscount() {
        return discount;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The checked flag is written to the Parcel too, so a selection made on one screen survives
     * handing the object to another.
     */
    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

}
