/*
 * Models one order in the refund and after-sales flow, holding amounts, times, team, goods and
 * refund state as strings, booleans and int flags, and moves it between Android components through
 * a Parcel. The Parcel constructor and writeToParcel must handle the fields in exactly the same
 * order, with matching read and write types. Static methods build a parameter map for a refund
 * operation, chosen by a numeric "type" and for some by an "opType". Each sends the map through
 * RetroFactory's refund call and delivers the result on the main thread; only applyRefund maps the
 * reply into a RefundOrderBean.
 */
package com.velbetec.data.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.frame.core.util.Encryptor;
import com.velbetec.data.Constants;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.entity.mappers.CommJsonMapper;
import com.velbetec.data.model.team.Team;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundOrderBean implements Parcelable{

    private String orderId;
    private String orderSn;
    private String teamId;
    private String teamName;

    /**
     * Amounts are kept as the strings received, so any arithmetic or comparison needs parsing by
     * the caller; a null amount goes through the Parcel and comes back as null.
     */
    private String consignorAmount;
    private String shippingAmount;
    private String orderAmount;
    private String refund;

    private String prepareTime;
    private String paymentName;
    private String payTime;
    private String invoiceNo;
    private String goods_amount;
    /**
     * Written with writeParcelable, which records the nested object's class, and read back with
     * Team's class loader so that class and its Creator can be resolved.
     */
    private Team team;
    private String serviceAmount;

    private String consignorRefundReason;
    private String consignorRefundTime;

    private boolean hasExpress;

    private String selectRefundType;
    private boolean orderType;
    /**
     * Written as a typed list and rebuilt with OrderGoods.CREATOR, so a null list reads back as
     * null and an empty list reads back as an empty ArrayList.
     */
    private List<OrderGoods> orderGoods;
    private String explain;

    private int afterSales;//是否允许的标识

    private int isRecoverable;//是否可重新申请

    /**
     * Rebuilds the object by reading fields in the same sequence writeToParcel writes them. A
     * Parcel carries no field names, so adding, removing or reordering a field on only one side
     * shifts every later read and yields wrong values or errors. Reached through CREATOR.
     */
    protected RefundOrderBean(Parcel in) {
        orderId = in.readString();
        orderSn = in.readString();
        teamId = in.readString();
        teamName = in.readString();
        consignorAmount = in.readString();
        shippingAmount = in.readString();
        orderAmount = in.readString();
        refund = in.readString();
        prepareTime = in.readString();
        paymentName = in.readString();
        payTime = in.readString();
        invoiceNo = in.readString();
        goods_amount = in.readString();
        team = in.readParcelable(Team.class.getClassLoader());
        serviceAmount = in.readString();
        consignorRefundReason = in.readString();
        consignorRefundTime = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        hasExpress = in.readByte() != 0;
        selectRefundType = in.readString();
        orderType = in.readByte() != 0;
        orderGoods = in.createTypedArrayList(OrderGoods.CREATOR);
        explain = in.readString();
        // The two int flags are read last because writeToParcel writes them last; a new field must
        // go in the same position on both sides.
        afterSales = in.readInt();
        isRecoverable = in.readInt();
    }

    /**
     * Android looks up this static field named CREATOR when unparceling; newArray lets it allocate
     * typed arrays of this class.
     */
    public static final Creator<RefundOrderBean> CREATOR = new Creator<RefundOrderBean>() {
        @Override
        public RefundOrderBean createFromParcel(Parcel in) {
            return new RefundOrderBean(in);
        }

        @Override
        public RefundOrderBean[] newArray(int size) {
            return new RefundOrderBean[size];
        }
    };

    /**
     * Zero because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is passed on to the nested Team, so it is written under the same flags as the outer
     * object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(orderSn);
        dest.writeString(teamId);
        dest.writeString(teamName);
        dest.writeString(consignorAmount);
        dest.writeString(shippingAmount);
        dest.writeString(orderAmount);
        dest.writeString(refund);
        dest.writeString(prepareTime);
        dest.writeString(paymentName);
        dest.writeString(payTime);
        dest.writeString(invoiceNo);
        dest.writeString(goods_amount);
        dest.writeParcelable(team, flags);
        dest.writeString(serviceAmount);
        dest.writeString(consignorRefundReason);
        dest.writeString(consignorRefundTime);
        dest.writeByte((byte) (hasExpress ? 1 : 0));
        dest.writeString(selectRefundType);
        dest.writeByte((byte) (orderType ? 1 : 0));
        dest.writeTypedList(orderGoods);
        dest.writeString(explain);
        dest.writeInt(afterSales);
        dest.writeInt(isRecoverable);
    }

    public int getIsRecoverable() {
        return isRecoverable;
    }

    public void setIsRecoverable(int isRecoverable) {
        this.isRecoverable = isRecoverable;
    }

    public int getAfterSales() {
        return afterSales;
    }

    public void setAfterSales(int afterSales) {
        this.afterSales = afterSales;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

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
    public String getConsignorAmount() {
        return consignorAmount;
    }

    public void setConsignorAmount(String consignorAmount) {
        this.consignorAmount = consignorAmount;
    }

    public String getShippingAmount() {
        return shippingAmount;
    }

    public void setShippingAmount(String shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getRefund() {
        return refund;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    public String getPrepareTime() {
        return prepareTime;
    }

    public void setPrepareTime(String prepareTime) {
        this.prepareTime = prepareTime;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public String getConsignorRefundReason() {
        return consignorRefundReason;
    }

    public void setConsignorRefundReason(String consignorRefundReason) {
        this.consignorRefundReason = consignorRefundReason;
    }

    public String getConsignorRefundTime() {
        return consignorRefundTime;
    }

    public void setConsignorRefundTime(String consignorRefundTime) {
        this.consignorRefundTime = consignorRefundTime;
    }

    public boolean isHasExpress() {
        return hasExpress;
    }

    public void setHasExpress(boolean hasExpress) {
        this.hasExpress = hasExpress;
    }

    public String getSelectRefundType() {
        return selectRefundType;
    }

    public void setSelectRefundType(String selectRefundType) {
        this.selectRefundType = selectRefundType;
    }

    /**
     * Passes the stored value with Constants.INDEX_KEY to Encryptor.decrypt on every call. The
     * field itself is not changed, so getSelectRefundType still returns the value exactly as set.
     */
    public String getDecSelectRefundType(){
        return Encryptor.decrypt(Constants.INDEX_KEY,selectRefundType);
    }

    public boolean isOrderType() {
        return orderType;
    }

    public void setOrderType(boolean orderType) {
        this.orderType = orderType;
    }

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public List<OrderGoods> getOrderGoods() {
        return orderGoods;
    }

    public void setOrderGoods(List<OrderGoods> orderGoods) {
        this.orderGoods = orderGoods;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    /**
     * Covers every field; team and orderGoods print through their own toString, and null fields
     * print as "null".
     */
    @Override
    public String toString() {
        return "RefundOrderBean{" +
                "orderId='" + orderId + '\'' +
                ", orderSn='" + orderSn + '\'' +
                ", teamId='" + teamId + '\'' +
                ", teamName='" + teamName + '\'' +
                ", consignorAmount='" + consignorAmount + '\'' +
                ", shippingAmount='" + shippingAmount + '\'' +
                ", orderAmount='" + orderAmount + '\'' +
                ", refund='" + refund + '\'' +
                ", prepareTime='" + prepareTime + '\'' +
                ", paymentName='" + paymentName + '\'' +
                ", payTime='" + payTime + '\'' +
                ", invoiceNo='" + invoiceNo + '\'' +
                ", goods_amount='" + goods_amount + '\'' +
                ", team=" + team +
                ", serviceAmount='" + serviceAmount + '\'' +
                ", consignorRefundReason='" + consignorRefundReason + '\'' +
                ", consignorRefundTime='" + consignorRefundTime + '\'' +
                ", hasExpress=" + hasExpress +
                ", selectRefundType='" + selectRefundType + '\'' +
                ", orderType=" + orderType +
                ", orderGoods=" + orderGoods +
                ", explain='" + explain + '\'' +
                ", afterSales=" + afterSales +
                ", isRecoverable=" + isRecoverable +
                '}';
    }

    /**
     * Sends a refund application, type "1", for one order. userId goes through RetroFactory.encode
     * while orderId is sent unchanged; reassigning the parameter changes only the local copy.
     * CommJsonMapper turns the reply into a RefundOrderBean on the io thread, before observeOn
     * switches threads, so the observer receives an already parsed object on the main thread.
     */
    public static void applyRefund(String userId, String orderId,
                                   CommJsonObserver<RefundOrderBean> observer,
                                   NetworkConsumer consumer){
        userId = RetroFactory.encode(userId);
        Map<String,String> maps = new HashMap<>();
        maps.put("uid",userId);
        maps.put("orderId",orderId);
        maps.put("type","1");//申请退款
        // All six request methods send version "0" as a fixed literal.
        maps.put("version","0");
        // Because doOnSubscribe sits above subscribeOn, consumer is handed the Disposable on the
        // io scheduler before the request runs. The request also runs on io, and results reach
        // observer on the Android main thread. Nothing is returned to the caller, so any
        // cancelling has to go through that Disposable or the observer.
        RetroFactory.getInstance().refund(maps)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .map(new CommJsonMapper<>(RefundOrderBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * Uses type "2" with a caller-supplied opType. userId and opType pass through
     * RetroFactory.encode and orderId does not. The reply is not mapped, so the
     * CommJsonNoDataObserver gets the response as it arrives.
     */
    public static void directRefund(String userId, String orderId, String opType,
                                    CommJsonNoDataObserver observer,
                                    NetworkConsumer consumer){
        userId = RetroFactory.encode(userId);
        opType = RetroFactory.encode(opType);
        Map<String,String> maps = new HashMap<>();
        maps.put("uid",userId);
        maps.put("orderId",orderId);
        maps.put("type","2");//申请退款
        maps.put("opType",opType);
        maps.put("version","0");
        RetroFactory.getInstance().refund(maps)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * Uses type "3" with opType "apply", encoded here, and names the order by orderId. reasonId,
     * refundDesc, ogIds and imgs are put in the map as given. ogIds and imgs are single strings,
     * so joining several ids or image references is up to the caller.
     */
    public static void goodsRefund(String userId, String orderId, String reasonId, String refundDesc,
                                   String ogIds, String imgs,
                                   CommJsonNoDataObserver observer,
                                   NetworkConsumer consumer){
        userId = RetroFactory.encode(userId);
        String opType = RetroFactory.encode("apply");
        Map<String,String> maps = new HashMap<>();
        maps.put("uid",userId);
        maps.put("type","3");
        maps.put("orderId",orderId);
        maps.put("opType",opType);//申请售后
        maps.put("reasonId",reasonId);
        maps.put("refundDesc",refundDesc);
        maps.put("ogIds",ogIds);
        maps.put("imgs",imgs);
        maps.put("version","0");
        RetroFactory.getInstance().refund(maps)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * Shares type "3" with goodsRefund. Its map differs only in opType "again", an encoded
     * refundId in place of orderId, and no ogIds. reasonId, refundDesc and imgs are sent as given.
     */
    public static void refundAgain(String userId, String refundId, String reasonId, String refundDesc,
                                   String imgs,
                                   CommJsonNoDataObserver observer,
                                   NetworkConsumer consumer){
        userId = RetroFactory.encode(userId);
        String opType = RetroFactory.encode("again");
        refundId       = RetroFactory.encode(refundId);
        Map<String,String> maps = new HashMap<>();
        maps.put("uid",userId);
        maps.put("type","3");
        maps.put("refundId",refundId);
        maps.put("opType",opType);//再次申请
        maps.put("reasonId",reasonId);
        maps.put("refundDesc",refundDesc);
        maps.put("imgs",imgs);
        maps.put("version","0");
        RetroFactory.getInstance().refund(maps)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * Uses type "4" with opType "cancel". userId, refundId and opType all pass through
     * RetroFactory.encode, so only type and version go out as literals. The request is keyed by
     * refundId and does not use orderId.
     */
    public static void cancelRefund(String userId, String refundId,
                                    CommJsonNoDataObserver observer,
                                    NetworkConsumer consumer){
        userId      = RetroFactory.encode(userId);
        refundId    = RetroFactory.encode(refundId);
        String opType = RetroFactory.encode("cancel");
        Map<String,String> maps = new HashMap<>();
        maps.put("uid",userId);
        maps.put("type","4");
        maps.put("opType",opType);//撤销退货申请
        maps.put("refundId",refundId);
        maps.put("version","0");
        RetroFactory.getInstance().refund(maps)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Uses type "5" and sends no opType. Only userId and refundId pass through
     * RetroFactory.encode; shippingName, inVoiceNo, contact and phoneNo go into the map as given.
     * The map key is spelled "inVoiceNo", matching the parameter name.
     */
    public static void refundExpress(String userId, String refundId, String shippingName,
                                     String inVoiceNo, String contact, String phoneNo,
                                     CommJsonNoDataObserver observer,
                                     NetworkConsumer consumer){
        userId          = RetroFactory.encode(userId);
        refundId        = RetroFactory.encode(refundId);
        Map<String,String> maps = new HashMap<>();
        maps.put("uid",userId);
        maps.put("type","5");//退货
        maps.put("refundId",refundId);
        maps.put("version","0");
        maps.put("shippingName",shippingName);
        maps.put("inVoiceNo",inVoiceNo);
        maps.put("contact",contact);
        maps.put("phoneNo",phoneNo);
        RetroFactory.getInstance().refund(maps)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
