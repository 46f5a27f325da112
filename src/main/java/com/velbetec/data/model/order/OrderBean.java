package com.velbetec.data.model.order;

import com.frame.core.util.PageUtil;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.mappers.CommResponseMapper;
import com.velbetec.data.model.account.AddressBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

/**
 * 订单
 */
public class OrderBean implements Serializable {

    private String payParam;
    private AddressBean address;
    private String orderId;
    private String orderAmount;
    private String addTime;
    private String orderSn;
    private String teamName;
    private String invoiceNo;
    private List<OrderShop> orderShops;
    private String shippedName;
    private OrderStatus orderStatus;

    public String getPayParam() {
        return payParam;
    }

    public void setPayParam(String payParam) {
        this.payParam = payParam;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public List<OrderShop> getOrderShops() {
        return orderShops;
    }

    public void setOrderShops(List<OrderShop> orderShops) {
        this.orderShops = orderShops;
    }

    public String getShippedName() {
        return shippedName;
    }

    public void setShippedName(String shippedName) {
        this.shippedName = shippedName;
    }

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(OrderStatus orderStatus) {
        this.orderStatus = orderStatus;
    }

    //订单列表
    public static void getOrders(String uid, String status, PageUtil page, CommHeaderMapObserver<List<OrderBean>> observer, NetworkConsumer consumer) {
        RetroFactory.getInstance().getOrders(RetroFactory.encode(uid), status, page.getIntCurrentPage(), Integer.parseInt(page.getPageSize()), 0)
                .doOnSubscribe(consumer)
                .subscribeOn(Schedulers.io())
                .map(new CommResponseMapper<List<OrderBean>>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
