/*
 * Describes one team's share of a checkout: its fee, the service, shipping and coupon options on
 * offer, the goods bought, and the options the user picks. It moves between Android components as
 * a Parcelable, and it is also the element type that the two static shipping queries deliver.
 * getExpressByCartId covers a cart checkout and getExpressByGoodsId covers a direct purchase. Both
 * send the encoded uid with the address and pass the response to the observer on the main thread
 * without a mapper step.
 */
package com.velbetec.data.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.team.ServiceBean;
import com.velbetec.data.model.team.ServiceSon;
import com.velbetec.data.model.tools.ShippingBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description：结算中心-团队信息
 */
public class Settlement implements Parcelable {

    private String teamId;
    private String teamName;
    /**
     * The fee is held as text, and nothing here converts it to a number.
     */
    private String consignorFee;
    //服务列表
    private List<ServiceBean> services;
    //物流列表
    private List<ShippingBean> shipping;
    //商品信息
    private List<ShopCartBean> shopGoods;
    //用户留言
    private String message;
    /**
     * The sel fields hold the user's picks from the offered lists. Callers set them, and nothing
     * checks that a pick is one of the offered items.
     */
    private ShippingBean selShipping;   //选中的物流信息
    private List<ServiceSon> selServices;   //选中的服务信息
    private List<CouponItemBean> coupon;
    private CouponItemBean selCoupon;   //选中优惠券
    private String sendFirst;   //0:包邮 1:不包邮
    private boolean mDefault;    //是否是默认的物流和服务规则

    public boolean isDefault() {
        return mDefault;
    }

    public void setDefault(boolean aDefault) {
        mDefault = aDefault;
    }

    public String getSendFirst() {
        return sendFirst;
    }

    public void setSendFirst(String sendFirst) {
        this.sendFirst = sendFirst;
    }

    /**
     * No-argument constructor for building an instance in code; every field starts as null or
     * false.
     */
    public Settlement() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing only one side
     * shifts every later value. Only these seven fields are carried. After a parcel round trip,
     * message, the sel fields and sendFirst come back null, and mDefault comes back false.
     */
    protected Settlement(Parcel in) {
        teamId = in.readString();
        teamName = in.readString();
        consignorFee = in.readString();
        // Each typed list needs its element class's CREATOR. A list written as null by
        // writeTypedList is read back as null.
        services = in.createTypedArrayList(ServiceBean.CREATOR);
        shipping = in.createTypedArrayList(ShippingBean.CREATOR);
        shopGoods = in.createTypedArrayList(ShopCartBean.CREATOR);
        coupon = in.createTypedArrayList(CouponItemBean.CREATOR);
    }

    /**
     * The flags argument is not used here, because every nested object goes through
     * writeTypedList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(teamId);
        dest.writeString(teamName);
        dest.writeString(consignorFee);
        dest.writeTypedList(services);
        dest.writeTypedList(shipping);
        dest.writeTypedList(shopGoods);
        dest.writeTypedList(coupon);
    }

    /**
     * Returns 0 because none of the written values carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable. createFromParcel delegates to the reading constructor, and newArray
     * only allocates, leaving every slot null.
     */
    public static final Creator<Settlement> CREATOR = new Creator<Settlement>() {
        @Override
        public Settlement createFromParcel(Parcel in) {
            return new Settlement(in);
        }

        @Override
        public Settlement[] newArray(int size) {
            return new Settlement[size];
        }
    };

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getConsignorFee() {
        return consignorFee;
    }

    public void setConsignorFee(String consignorFee) {
        this.consignorFee = consignorFee;
    }

    public List<ServiceBean> getServices() {
        return services;
    }

    public void setServices(List<ServiceBean> services) {
        this.services = services;
    }

    public List<ShippingBean> getShipping() {
        return shipping;
    }

    public void setShipping(List<ShippingBean> shipping) {
        this.shipping = shipping;
    }

    public List<ShopCartBean> getShopGoods() {
        return shopGoods;
    }

    public void setShopGoods(List<ShopCartBean> shopGoods) {
        this.shopGoods = shopGoods;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ShippingBean getSelShipping() {
        return selShipping;
    }

    public void setSelShipping(ShippingBean selShipping) {
        this.selShipping = selShipping;
    }

    public List<ServiceSon> getSelServices() {
        return selServices;
    }

    public void setSelServices(List<ServiceSon> selServices) {
        this.selServices = selServices;
    }

    public List<CouponItemBean> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<CouponItemBean> coupon) {
        this.coupon = coupon;
    }

    public CouponItemBean getSelCoupon() {
        return selCoupon;
    }

    public void setSelCoupon(CouponItemBean selCoupon) {
        this.selCoupon = selCoupon;
    }

    @Override
    public String toString() {
        // Prints every field, including those that are lost in parceling, so logs show the
        // selection state.
        return "Settlement{" +
                "teamId='" + teamId + '\'' +
                ", teamName='" + teamName + '\'' +
                ", consignorFee='" + consignorFee + '\'' +
                ", services=" + services +
                ", shipping=" + shipping +
                ", shopGoods=" + shopGoods +
                ", message='" + message + '\'' +
                ", selShipping=" + selShipping +
                ", selServices=" + selServices +
                ", coupon=" + coupon +
                ", sendFirst='" + sendFirst + '\'' +
                ", mDefault=" + mDefault +
                '}';
    }

    /**
     * 购物车结算-运费和服务费信息
     */
    public static void getExpressByCartId(String uid, String addressId, String cartIds, CommJsonObserver<List<Settlement>> observableSimple, NetworkConsumer consumer) {
        // Only uid is encoded; addressId and cartIds are sent unchanged. cartIds is a single
        // string, so joining several ids into it is the caller's job.
        String en_uid = RetroFactory.encode(uid);
        Map<String, String> map = new HashMap<>();
        map.put("uid", en_uid);
        map.put("addressId", addressId);
        map.put("cartId", cartIds);
        // Here the type value goes with the cartId key. getExpressByGoodsId instead sends goodsId,
        // quantity and skuId with a different type value.
        map.put("type", "1");
        map.put("version", "0");
        // No mapper is applied, so getShipping's return type must already match the
        // List<Settlement> the observer expects.
        RetroFactory.getInstance().getShipping(map)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observableSimple);
    }

    /**
     * 即买结算-运费和服务费信息
     */
    public static void getExpressByGoodsId(String uid, String addressId, String goodsId, String
            quantity, String skuId, CommJsonObserver<List<Settlement>> observableSimple, NetworkConsumer consumer) {

        // goodsId, quantity and skuId are passed through as given; nothing checks that quantity is
        // a positive number.
        String en_uid = RetroFactory.encode(uid);
        Map<String, String> map = new HashMap<>();
        map.put("uid", en_uid);
        map.put("addressId", addressId);
        map.put("goodsId", goodsId);
        map.put("quantity", quantity);
        map.put("skuId", skuId);
        map.put("type", "2");
        map.put("version", "0");
        RetroFactory.getInstance().getShipping(map)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observableSimple);
    }
}
