/*
 * Refund detail model that is loaded from the server and passed between Android components as a
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * so any added, removed or reordered field must change both in step. Several getters return a
 * default in place of null, and two return a value decrypted with Constants.INDEX_KEY.
 * getRefundDetail loads every refund of an order as a list, with version "0".
 * getSingleRefundDetail loads one refund by order-goods id, with version "1". Both encode the user
 * id, parse the JSON before switching threads and deliver to the observer on the main thread.
 */
package com.velbetec.data.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.frame.core.util.Encryptor;
import com.google.gson.reflect.TypeToken;
import com.velbetec.data.Constants;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.mappers.CommJsonMapper;
import com.velbetec.data.model.account.AddressBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DrawbackGoodsDetailBean implements Parcelable{
    private String refundId;//退款id
    private String status;//状态 可取消：0，已取消：1 ，待审核：2 待退货：3 待收货：4 已退货：5 已完成：6（完成即完成，支付成功时入驻已入账）
    private String goodsAmount;//商品金额
    private String shippingAmount;//配送费用
    private String consignorAmount;//跑腿费用
    private String servicesAmount;//服务费
    private String refundReason;//退款原因
    private String refundAmount;//退款金额
    private String shippingName;//配送方式
    private String shippingNumber;//物流单号
    private List<OrderGoods> goods;//商品
    private String orderSn;//商家编号
    private String orderId;//订单编号
    private String consignorRefundReason;//跑腿退款理由
    private String counterFee;//手续费
    private String explain;//退款单描述
    private String refundDesc;//退款描述
    private String consignorRefundTime;//跑腿费退款时间
    private boolean hasRefundShipping;//判断是否可填写物流单号

    private String refundTime;
    private String afterSales;
    private String teamId;
    private AddressBean refundAddress;
    private String refundDetail;
    private String couponMoney;
    private String userName;
    private String userMobile;
    private long countdown;

    /**
     * Only CREATOR calls this; each read must line up with the matching write in writeToParcel.
     */
    protected DrawbackGoodsDetailBean(Parcel in) {
        refundId = in.readString();
        status = in.readString();
        goodsAmount = in.readString();
        shippingAmount = in.readString();
        consignorAmount = in.readString();
        servicesAmount = in.readString();
        refundReason = in.readString();
        refundAmount = in.readString();
        shippingName = in.readString();
        shippingNumber = in.readString();
        // Pairs with writeTypedList and builds each element with OrderGoods.CREATOR; a null list
        // written there comes back as null.
        goods = in.createTypedArrayList(OrderGoods.CREATOR);
        orderSn = in.readString();
        orderId = in.readString();
        consignorRefundReason = in.readString();
        counterFee = in.readString();
        explain = in.readString();
        refundDesc = in.readString();
        consignorRefundTime = in.readString();
        // The boolean travels as one byte; any nonzero byte reads back as true.
        hasRefundShipping = in.readByte() != 0;
        refundTime = in.readString();
        afterSales = in.readString();
        teamId = in.readString();
        // AddressBean's class loader is needed to rebuild the nested Parcelable; a null address
        // comes back as null.
        refundAddress = in.readParcelable(AddressBean.class.getClassLoader());
        refundDetail = in.readString();
        couponMoney = in.readString();
        userName = in.readString();
        userMobile = in.readString();
        countdown = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(refundId);
        dest.writeString(status);
        dest.writeString(goodsAmount);
        dest.writeString(shippingAmount);
        dest.writeString(consignorAmount);
        dest.writeString(servicesAmount);
        dest.writeString(refundReason);
        dest.writeString(refundAmount);
        dest.writeString(shippingName);
        dest.writeString(shippingNumber);
        // Written as a typed list with no class name, so only OrderGoods.CREATOR can read it back.
        dest.writeTypedList(goods);
        dest.writeString(orderSn);
        dest.writeString(orderId);
        dest.writeString(consignorRefundReason);
        dest.writeString(counterFee);
        dest.writeString(explain);
        dest.writeString(refundDesc);
        dest.writeString(consignorRefundTime);
        dest.writeByte((byte) (hasRefundShipping ? 1 : 0));
        dest.writeString(refundTime);
        dest.writeString(afterSales);
        dest.writeString(teamId);
        // The flags are passed on so the nested address is written under the same rules as this
        // object.
        dest.writeParcelable(refundAddress, flags);
        dest.writeString(refundDetail);
        dest.writeString(couponMoney);
        dest.writeString(userName);
        dest.writeString(userMobile);
        dest.writeLong(countdown);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild instances and to size arrays when unparceling.
     */
    public static final Creator<DrawbackGoodsDetailBean> CREATOR = new Creator<DrawbackGoodsDetailBean>() {
        @Override
        public DrawbackGoodsDetailBean createFromParcel(Parcel in) {
            return new DrawbackGoodsDetailBean(in);
        }

        @Override
        public DrawbackGoodsDetailBean[] newArray(int size) {
            return new DrawbackGoodsDetailBean[size];
        }
    };

    public AddressBean getRefundAddress() {
        return refundAddress;
    }

    public void setRefundAddress(AddressBean refundAddress) {
        this.refundAddress = refundAddress;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getAfterSales() {
        return afterSales;
    }

    public void setAfterSales(String afterSales) {
        this.afterSales = afterSales;
    }

    /**
     * Returns afterSales decrypted with the shared INDEX_KEY; getAfterSales returns the raw value.
     */
    public String getDecAfterSales() {
        return Encryptor.decrypt(Constants.INDEX_KEY, afterSales);
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public String getExplain() {
        // A null explain is returned as "", so the text can be shown without a null check.
        return explain == null ? "" : explain;
    }

    public String getCounterFee() {
        // A missing fee is reported as "0.00".
        return counterFee == null ? "0.00" : counterFee;
    }

    public String getConsignorRefundReason() {
        return consignorRefundReason;
    }

    public void setConsignorRefundReason(String consignorRefundReason) {
        this.consignorRefundReason = consignorRefundReason;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getShippingAmount() {
        return shippingAmount;
    }

    public void setShippingAmount(String shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public String getConsignorAmount() {
        return consignorAmount;
    }

    public void setConsignorAmount(String consignorAmount) {
        this.consignorAmount = consignorAmount;
    }

    public String getServicesAmount() {
        return servicesAmount;
    }

    public void setServicesAmount(String servicesAmount) {
        this.servicesAmount = servicesAmount;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getShippingName() {
        // A null shippingName is returned as "".
        return shippingName == null?"":shippingName;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public String getShippingNumber() {
        // A null shippingNumber is returned as "".
        return shippingNumber == null?"":shippingNumber;
    }

    public void setShippingNumber(String shippingNumber) {
        this.shippingNumber = shippingNumber;
    }

    public List<OrderGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<OrderGoods> goods) {
        this.goods = goods;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setCounterFee(String counterFee) {
        this.counterFee = counterFee;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getRefundDesc() {
        return refundDesc;
    }

    public void setRefundDesc(String refundDesc) {
        this.refundDesc = refundDesc;
    }

    public String getConsignorRefundTime() {
        // Both null and "" become "0", so callers always get a non-empty string.
        if(consignorRefundTime == null || consignorRefundTime.equals("")){
            return "0";
        }
        return consignorRefundTime;
    }

    public void setConsignorRefundTime(String consignorRefundTime) {
        this.consignorRefundTime = consignorRefundTime;
    }

    public boolean isHasRefundShipping() {
        return hasRefundShipping;
    }

    public void setHasRefundShipping(boolean hasRefundShipping) {
        this.hasRefundShipping = hasRefundShipping;
    }

    public String getDecRefundId() {
        // Returns refundId decrypted with the shared INDEX_KEY; getRefundId returns the raw value.
        return Encryptor.decrypt(Constants.INDEX_KEY,refundId);
    }

    public String getRefundDetail() {
        return refundDetail;
    }

    public void setRefundDetail(String refundDetail) {
        this.refundDetail = refundDetail;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    /**
     * Loads every refund record for one order; the observer receives a list even when the order
     * has a single refund.
     */
    public static void getRefundDetail(String userId,String orderId, CommJsonObserver<List<DrawbackGoodsDetailBean>> jsonObserver,
                                       NetworkConsumer networkConsumer){
        // The raw user id is passed through RetroFactory.encode and sent as uid.
        String uid = RetroFactory.encode(userId);
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("orderId",orderId);
        map.put("version","0");
        // The anonymous TypeToken keeps the List<DrawbackGoodsDetailBean> element type, which
        // erasure would otherwise lose, so the mapper can parse the JSON array.
        RetroFactory.getInstance().getRefundDetail(map)
                .doOnSubscribe(networkConsumer)
                .subscribeOn(Schedulers.io())
                .map(new CommJsonMapper<>(new TypeToken<List<DrawbackGoodsDetailBean>>(){}))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObserver);
    }

    /**
     * Loads one refund, chosen by order-goods id instead of order id; version "1" and a
     * single-object mapper separate it from getRefundDetail.
     */
    public static void getSingleRefundDetail(String userId,String goodsId, CommJsonObserver<DrawbackGoodsDetailBean> jsonObserver,
                                             NetworkConsumer networkConsumer){
        String uid = RetroFactory.encode(userId);
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("orderGoodsId",goodsId);
        map.put("version","1");
        RetroFactory.getInstance().getRefundDetail(map)
                .doOnSubscribe(networkConsumer)
                .subscribeOn(Schedulers.io())
                .map(new CommJsonMapper<>(DrawbackGoodsDetailBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObserver);
    }

}
