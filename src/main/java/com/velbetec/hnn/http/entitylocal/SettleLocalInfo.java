/*
 * Holds the details of an order being settled on the client as an Android Parcelable, so the whole
 * object can be written to and rebuilt from a Parcel. The outer object carries order-level
 * numbers, strings and flags plus a list of ShopBean, and each ShopBean carries string identifiers
 * and its own list of SkuStocksBean. The Parcel constructor reads fields in the same order
 * writeToParcel writes them. Nested lists go out through writeTypedList and come back through
 * createTypedArrayList with each element type's CREATOR. The setters only assign the public
 * fields.
 */
package com.velbetec.hnn.http.entitylocal;

import android.os.Parcel;
import android.os.Parcelable;

import com.velbetec.hnn.http.entity.SkuStocksBean;

import java.util.List;

public class SettleLocalInfo implements Parcelable {
    public int daiNaId;
    public int addressId;
    public int freightId;
    public int goodsAmount;
    public int goodsNumber;
    public String orderSendName;
    public String orderSendMobile;
    public int orderTotalAmount;
    public int orderSendType;
    public List<ShopBean> shops;
    public boolean isQualityType;
    public boolean isPackType;
    public String orderRemark;
    public boolean isSettle;
    public String orderNo;

    public SettleLocalInfo() {

    }

    /**
     * Reads must follow writeToParcel field for field, because a Parcel carries no field names;
     * adding, removing or reordering a field on one side only shifts every later read and corrupts
     * the rebuilt object.
     */
    protected SettleLocalInfo(Parcel in) {
        daiNaId = in.readInt();
        addressId = in.readInt();
        freightId = in.readInt();
        goodsAmount = in.readInt();
        goodsNumber = in.readInt();
        orderSendName = in.readString();
        orderSendMobile = in.readString();
        orderTotalAmount = in.readInt();
        orderSendType = in.readInt();
        // A list written as null comes back as null rather than empty; otherwise a new ArrayList
        // is filled by ShopBean.CREATOR, one element per entry written.
        shops = in.createTypedArrayList(ShopBean.CREATOR);
        // Each boolean is stored as one byte; any non-zero byte reads as true, which matches the 1
        // or 0 that writeToParcel writes.
        isQualityType = in.readByte() != 0;
        isPackType = in.readByte() != 0;
        orderRemark = in.readString();
        isSettle = in.readByte() != 0;
        orderNo = in.readString();
    }

    /**
     * Parcel finds this factory through the public static field named CREATOR, so renaming it or
     * making it non-static breaks unparcelling.
     */
    public static final Creator<SettleLocalInfo> CREATOR = new Creator<SettleLocalInfo>() {
        @Override
        public SettleLocalInfo createFromParcel(Parcel in) {
            return new SettleLocalInfo(in);
        }

        @Override
        public SettleLocalInfo[] newArray(int size) {
            return new SettleLocalInfo[size];
        }
    };

    /**
     * A result of 0 reports no special contents, such as file descriptors, to the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used, so the bytes written are the same whatever context the
     * object is written in.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(daiNaId);
        dest.writeInt(addressId);
        dest.writeInt(freightId);
        dest.writeInt(goodsAmount);
        dest.writeInt(goodsNumber);
        dest.writeString(orderSendName);
        dest.writeString(orderSendMobile);
        dest.writeInt(orderTotalAmount);
        dest.writeInt(orderSendType);
        // writeTypedList accepts a null list and writes a marker that the reading side turns back
        // into null.
        dest.writeTypedList(shops);
        dest.writeByte((byte) (isQualityType ? 1 : 0));
        dest.writeByte((byte) (isPackType ? 1 : 0));
        dest.writeString(orderRemark);
        dest.writeByte((byte) (isSettle ? 1 : 0));
        dest.writeString(orderNo);
    }

    public void setDaiNaId(int daiNaId) {
        this.daiNaId = daiNaId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setFreightId(int freightId) {
        this.freightId = freightId;
    }

    public void setGoodsAmount(int goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public void setGoodsNumber(int goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public void setOrderSendName(String orderSendName) {
        this.orderSendName = orderSendName;
    }

    public void setOrderSendMobile(String orderSendMobile) {
        this.orderSendMobile = orderSendMobile;
    }

    public void setOrderTotalAmount(int orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public void setOrderSendType(int orderSendType) {
        this.orderSendType = orderSendType;
    }

    /**
     * The given list reference is stored as it is, so later changes to that list also show in this
     * object.
     */
    public void setShops(List<ShopBean> shops) {
        this.shops = shops;
    }

    public void setQualityType(boolean qualityType) {
        isQualityType = qualityType;
    }

    public void setPackType(boolean packType) {
        isPackType = packType;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public void setSettle(boolean settle) {
        isSettle = settle;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Static nested class, so it holds no reference to an outer SettleLocalInfo and can be
     * parcelled on its own inside the shops list.
     */
    public static class ShopBean implements Parcelable{
        public String shopId;
        public String shopName;
        public String shopRemark;
        public String domainId;
        public String domainName;
        public List<SkuStocksBean> skus;

        public ShopBean(){

        }

        /**
         * Reads the five strings and then the sku list, in the same order writeToParcel in this
         * class writes them.
         */
        protected ShopBean(Parcel in) {
            shopId = in.readString();
            shopName = in.readString();
            shopRemark = in.readString();
            domainId = in.readString();
            domainName = in.readString();
            // Relies on SkuStocksBean.CREATOR, so SkuStocksBean must itself be Parcelable for a
            // shop to round-trip.
            skus = in.createTypedArrayList(SkuStocksBean.CREATOR);
        }

        public static final Creator<ShopBean> CREATOR = new Creator<ShopBean>() {
            @Override
            public ShopBean createFromParcel(Parcel in) {
                return new ShopBean(in);
            }

            @Override
            public ShopBean[] newArray(int size) {
                return new ShopBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(shopId);
            dest.writeString(shopName);
            dest.writeString(shopRemark);
            dest.writeString(domainId);
            dest.writeString(domainName);
            dest.writeTypedList(skus);
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopRemark(String shopRemark) {
            this.shopRemark = shopRemark;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }

        public void setSkus(List<SkuStocksBean> skus) {
            this.skus = skus;
        }
    }
}
