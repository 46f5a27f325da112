/*
 * Carries one shop's detail record from the getShopDetail request and lets it move between Android
 * components as a Parcelable. getShopDetail encodes the caller's uid, sends it with the shop id,
 * and hands the result to a CommJsonObserver on the main thread. The Parcel constructor and
 * writeToParcel must list the same fields in the same order, because a Parcel is read back by
 * position with no field names. CREATOR is the entry point Android uses to rebuild instances from
 * a Parcel.
 */
package com.velbetec.data.model.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Plain accessors hold the state; StallsBean.ShopBeanToStallsBean reads a subset of these getters
 * to build a StallsBean.
 */
public class ShopDetailBean implements Parcelable {
        private boolean collect;//收藏
        private boolean service1;
        private boolean service2;
        private boolean service3;
        private boolean service4;

        /**
         * shopId is a primitive int here, so an unset id reads as 0; StallsBean keeps its id as a
         * nullable Integer.
         */
        private int shopId;
        private boolean vip;

        private String shopName;
        private String shopLogo;
        private String address;//商家地址
        private String category;
        /**
         * Counts are held as strings, not numbers, and stay null if never set; unlike StallsBean's
         * getters, getAllCount here does not substitute "0".
         */
        private String allCount;
        private String newCount;
        private String outCount;
        private String mobile;
        private String phone;
        private String weixin;
        private String wangwang;
        private String qq;
        private String qQun;

        /**
         * Rates are floats and default to 0.0 when never set, so a real 0 cannot be told apart
         * from an absent value.
         */
        private float lackRate;
        private float returnRate;

        private int shopClass;

        private String shopUid;

        private String enableTmc;

        /**
         * isSale is written last in the Parcel and is left out of toString.
         */
        private boolean isSale;

        public int getShopClass() {
                return shopClass;
        }

        public float getLackRate() {
                return lackRate;
        }

        public void setLackRate(float lackRate) {
                this.lackRate = lackRate;
        }

        public float getReturnRate() {
                return returnRate;
        }

        public void setReturnRate(float returnRate) {
                this.returnRate = returnRate;
        }

        public void setShopClass(int shopClass) {
                this.shopClass = shopClass;
        }

        /**
         * Meant for logging; it prints every field except isSale, so a change in the sale flag
         * will not show up in this text.
         */
        @Override
        public String toString() {
                return "ShopDetailBean{" +
                        "collect=" + collect +
                        ", service1=" + service1 +
                        ", service2=" + service2 +
                        ", service3=" + service3 +
                        ", service4=" + service4 +
                        ", shopId=" + shopId +
                        ", vip=" + vip +
                        ", shopName='" + shopName + '\'' +
                        ", shopLogo='" + shopLogo + '\'' +
                        ", address='" + address + '\'' +
                        ", category='" + category + '\'' +
                        ", allCount='" + allCount + '\'' +
                        ", newCount='" + newCount + '\'' +
                        ", outCount='" + outCount + '\'' +
                        ", mobile='" + mobile + '\'' +
                        ", phone='" + phone + '\'' +
                        ", weixin='" + weixin + '\'' +
                        ", wangwang='" + wangwang + '\'' +
                        ", qq='" + qq + '\'' +
                        ", qQun='" + qQun + '\'' +
                        ", lackRate='" + lackRate + '\'' +
                        ", returnRate='" + returnRate + '\'' +
                        ", shopClass=" + shopClass +
                        ", shopUid='" + shopUid + '\'' +
                        ", enableTmc='" + enableTmc + '\'' +
                        '}';
        }

        public boolean isVip() {
                return vip;
        }

        public void setVip(boolean vip) {
                this.vip = vip;
        }

        public int getShopId() {
                return shopId;
        }

        public void setShopId(int shopId) {
                this.shopId = shopId;
        }

        public boolean isCollect() {
                return collect;
        }

        public boolean isService1() {
                return service1;
        }

        public boolean isService2() {
                return service2;
        }

        public boolean isService3() {
                return service3;
        }

        public boolean isService4() {
                return service4;
        }

        public String getShopName() {
                return shopName;
        }

        public String getShopLogo() {
                return shopLogo;
        }

        public String getCategory() {
                return category;
        }

        public String getAllCount() {
                return allCount;
        }

        public String getNewCount() {
                return newCount;
        }

        public String getOutCount() {
                return outCount;
        }

        public String getAddress() {
                return address;
        }

        public void setCollect(boolean collect) {
                this.collect = collect;
        }

        public void setService1(boolean service1) {
                this.service1 = service1;
        }

        public void setService2(boolean service2) {
                this.service2 = service2;
        }

        public void setService3(boolean service3) {
                this.service3 = service3;
        }

        public void setService4(boolean service4) {
                this.service4 = service4;
        }

        public void setShopName(String shopName) {
                this.shopName = shopName;
        }

        public void setShopLogo(String shopLogo) {
                this.shopLogo = shopLogo;
        }

        public void setAddress(String address) {
                this.address = address;
        }

        public void setCategory(String category) {
                this.category = category;
        }

        public void setAllCount(String allCount) {
                this.allCount = allCount;
        }

        public void setNewCount(String newCount) {
                this.newCount = newCount;
        }

        public void setOutCount(String outCount) {
                this.outCount = outCount;
        }

        public String getMobile() {
                return mobile;
        }

        public void setMobile(String mobile) {
                this.mobile = mobile;
        }

        public String getPhone() {
                return phone;
        }

        public void setPhone(String phone) {
                this.phone = phone;
        }

        public String getWeixin() {
                return weixin;
        }

        public void setWeixin(String weixin) {
                this.weixin = weixin;
        }

        public String getWangwang() {
                return wangwang;
        }

        public void setWangwang(String wangwang) {
                this.wangwang = wangwang;
        }

        public String getQq() {
                return qq;
        }

        public void setQq(String qq) {
                this.qq = qq;
        }

        public String getqQun() {
                return qQun;
        }

        public void setqQun(String qQun) {
                this.qQun = qQun;
        }

        public String getShopUid() {
                return shopUid;
        }

        public void setShopUid(String shopUid) {
                this.shopUid = shopUid;
        }

        public String getEnableTmc() {
                return enableTmc;
        }

        public void setEnableTmc(String enableTmc) {
                this.enableTmc = enableTmc;
        }

        public boolean isSale() {
                return isSale;
        }

        /**
         * The getter is isSale(), so tools that derive property names from accessors see this
         * property as "sale".
         */
        public void setSale(boolean sale) {
                isSale = sale;
        }

        /**
         * 档口详情实现
         * @param shopId
         * @param uid
         * @param commJsonObserver
         * @param consumer
         */
        public static void getShopDetail(int shopId, String uid,CommJsonObserver<ShopDetailBean> commJsonObserver, NetworkConsumer consumer){
                // The uid is passed through RetroFactory.encode before it is sent; this method
                // puts only the encoded value into the request arguments.
                String base64Value = RetroFactory.encode(uid);
                // shopId is sent as its decimal string, so 42 becomes "42", and the trailing 0 is
                // passed as given. Because doOnSubscribe sits above subscribeOn, consumer runs on
                // the io thread at subscription, before the response reaches commJsonObserver on
                // the main thread.
                RetroFactory.getInstance().getShopDetail( String.valueOf(shopId), base64Value ,0 )
                        .doOnSubscribe(consumer)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(commJsonObserver);

        }


        /**
         * Reads fields back in exactly the order writeToParcel wrote them: six boolean bytes,
         * shopId, the two rates, shopClass, fifteen strings, then isSale. Adding or moving a field
         * on one side only shifts every later read and corrupts the rebuilt object.
         */
        protected ShopDetailBean(Parcel in) {
                // Booleans travel as one byte each; any non-zero byte reads as true, which matches
                // the 1 or 0 written in writeToParcel.
                collect = in.readByte() != 0;
                service1 = in.readByte() != 0;
                service2 = in.readByte() != 0;
                service3 = in.readByte() != 0;
                service4 = in.readByte() != 0;
                vip = in.readByte() != 0;
                shopId = in.readInt();
                lackRate = in.readFloat();
                returnRate = in.readFloat();
                shopClass = in.readInt();
                // readString returns null for a string that was written as null, so absent text
                // fields survive the round trip as null.
                shopName = in.readString();
                shopLogo = in.readString();
                address = in.readString();
                category = in.readString();
                allCount = in.readString();
                newCount = in.readString();
                outCount = in.readString();
                mobile = in.readString();
                phone = in.readString();
                weixin = in.readString();
                wangwang = in.readString();
                qq = in.readString();
                qQun = in.readString();
                shopUid = in.readString();
                enableTmc = in.readString();
                // isSale is read last because it was appended last in writeToParcel.
                isSale = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
                // true is written as 1 and false as 0; the constructor treats any non-zero byte as
                // true.
                dest.writeByte((byte) (collect ? 1 : 0));
                dest.writeByte((byte) (service1 ? 1 : 0));
                dest.writeByte((byte) (service2 ? 1 : 0));
                dest.writeByte((byte) (service3 ? 1 : 0));
                dest.writeByte((byte) (service4 ? 1 : 0));
                dest.writeByte((byte) (vip ? 1 : 0));
                // Primitive ints and floats are written directly; their order here is what the
                // constructor's readInt and readFloat calls depend on.
                dest.writeInt(shopId);
                dest.writeFloat(lackRate);
                dest.writeFloat(returnRate);
                dest.writeInt(shopClass);
                dest.writeString(shopName);
                dest.writeString(shopLogo);
                dest.writeString(address);
                dest.writeString(category);
                dest.writeString(allCount);
                dest.writeString(newCount);
                dest.writeString(outCount);
                dest.writeString(mobile);
                dest.writeString(phone);
                dest.writeString(weixin);
                dest.writeString(wangwang);
                dest.writeString(qq);
                dest.writeString(qQun);
                dest.writeString(shopUid);
                dest.writeString(enableTmc);
                // New fields belong after this line and must be read at the same place in the
                // constructor, keeping both sides aligned.
                dest.writeByte((byte) (isSale ? 1 : 0));
        }

        @Override
        public int describeContents() {
                // Returns 0 because no field holds a file descriptor.
                return 0;
        }

        /**
         * Android locates this public static field by the name CREATOR to rebuild ShopDetailBean
         * from a Parcel; renaming it breaks unparcelling.
         */
        public static final Creator<ShopDetailBean> CREATOR = new Creator<ShopDetailBean>() {
                @Override
                public ShopDetailBean createFromParcel(Parcel in) {
                        return new ShopDetailBean(in);
                }

                @Override
                public ShopDetailBean[] newArray(int size) {
                        // Returns an array of nulls of the given length, to be filled with
                        // instances when a typed array is unparcelled.
                        return new ShopDetailBean[size];
                }
        };
}
