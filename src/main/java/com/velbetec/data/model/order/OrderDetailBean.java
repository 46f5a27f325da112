/*
 * Holds the full detail of one order and provides the calls that act on it: load detail, cancel,
 * confirm receipt, change remark and check before payment. Cancel, confirm and remark share one
 * path: orderParams builds the common map, each caller adds its own field, and updateOrder sends
 * it through RetroFactory.orderUpdate. checkPayment and getOrderDetail call their own endpoints
 * directly. Every call hooks the consumer on subscribe and applies the shared scheduler
 * transformer before reaching the observer.
 */
package com.velbetec.data.model.order;

import com.frame.core.util.Encryptor;
import com.frame.core.util.RxUtils;
import com.frame.core.util.StringUtils;
import com.velbetec.data.Constants;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.AddressBean;
import com.velbetec.data.model.team.Team;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单详情
 */
public class OrderDetailBean implements Serializable {

    private List<OrderShop> shopGoods;
    private OrderStatus orderStatus;
    private int orderType;
    private String prepareTime;
    private String payTime;
    private String paymentName;
    private Team team;
    /**
     * Stored encrypted and has no plain getter; read it through getDecAfterSales, which returns
     * the decrypted text.
     */
    private String afterSales;
    private String orderAmount;
    private AddressBean address;
    private String teamId;
    private String orderId;
    /** 订单号 */
    private String orderSn;
    private String payParam;
    /** 给代发团队的留言 */
    private String message;

    public List<OrderShop> getShopGoods() {
        return shopGoods;
    }

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPrepareTime() {
        return prepareTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public Team getTeam() {
        return team;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public AddressBean getAddress() {
        return address;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPayParam() {
        return payParam;
    }

    public String getMessage() {
        return message;
    }

    /**
     * When StringUtils.isEmpty reports the value empty, "" is returned without decrypting.
     * Otherwise the value is decrypted with Constants.INDEX_KEY, a different key from the
     * Constants.KEY used to hash pay passwords.
     */
    public String getDecAfterSales() {
        return StringUtils.isEmpty(afterSales) ? "" : Encryptor.decrypt(Constants.INDEX_KEY, afterSales);
    }

    //订单详情
    public static void getOrderDetail(String uid, String orderId, CommJsonObserver<OrderDetailBean> observer, NetworkConsumer consumer) {
        // uid is encoded, orderId is sent as given and "0" is a fixed literal. No mapper is
        // applied, so the endpoint's observable emits OrderDetailBean directly.
        RetroFactory.getInstance().getOrderDetail(RetroFactory.encode(uid), orderId, "0")
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }

    //取消订单
    public static void cancelOrder(String uid, String orderId, String reason, CommJsonNoDataObserver observer, NetworkConsumer consumer) {
        Map<String, String> map = orderParams(uid, orderId, "1");
        // The cancel reason travels in the content field, the same key updateOrderRemark uses for
        // its text; the type value tells the two apart.
        map.put("content", reason);
        updateOrder(map, observer, consumer);
    }

    //确认收货. The pay password goes only as its HMAC-SHA1 keyed with Constants.KEY.
    public static void confirmOrder(String uid, String orderId, String payPassword, CommJsonNoDataObserver observer, NetworkConsumer consumer) {
        Map<String, String> map = orderParams(uid, orderId, "2");
        // Starts empty; if HMAC-SHA1 fails, the stack trace is printed and the request still goes
        // out with this empty value.
        String hmacSha1Pwd = "";
        try {
            hmacSha1Pwd = Encryptor.encryptHmacSha1(Constants.KEY, payPassword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("payPassword", hmacSha1Pwd);
        updateOrder(map, observer, consumer);
    }

    //修改留言
    public static void updateOrderRemark(String uid, String orderId, String remark, CommJsonNoDataObserver observer, NetworkConsumer consumer) {
        Map<String, String> map = orderParams(uid, orderId, "3");
        map.put("content", remark);
        updateOrder(map, observer, consumer);
    }

    //支付前检查订单
    public static void checkPayment(String uid, String orderId, CommJsonNoDataObserver observer, NetworkConsumer consumer) {
        // Uses its own endpoint rather than updateOrder, sending only the encoded uid and the
        // orderId.
        RetroFactory.getInstance().checkOrderPayment(RetroFactory.encode(uid), orderId)
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }

    /**
     * type 1 cancels, 2 confirms receipt, 3 changes the buyer's remark.
     */
    private static Map<String, String> orderParams(String uid, String orderId, String type) {
        // Returns a new mutable map on each call, so callers can add fields without affecting
        // other requests.
        Map<String, String> map = new HashMap<>();
        map.put("uid", RetroFactory.encode(uid));
        map.put("orderId", orderId);
        map.put("type", type);
        map.put("version", "0");
        return map;
    }

    /**
     * Shared sender for the three update types; the same no-data observer type serves all of them.
     */
    private static void updateOrder(Map<String, String> map, CommJsonNoDataObserver observer, NetworkConsumer consumer) {
        RetroFactory.getInstance().orderUpdate(map)
                .doOnSubscribe(consumer)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
