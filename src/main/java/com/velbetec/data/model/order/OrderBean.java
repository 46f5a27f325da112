/*
 * Represents one order in the order list: payment parameter, shipping address, id and serial
 * number, amount, add time, team name, invoice number, shops, shipped name and status. getOrders
 * requests one page of orders for a user and status. CommResponseMapper converts the reply, and
 * the list goes to a CommHeaderMapObserver.
 */
package com.velbetec.data.model.order;

import com.frame.core.util.PageUtil;
import com.frame.core.util.RxUtils;
import com.velbetec.data.entity.CommHeaderMapObserver;
import com.velbetec.data.entity.mappers.CommResponseMapper;
import com.velbetec.data.model.account.AddressBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.net.RetroFactory;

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

    public AddressBean getAddress() {
        return address;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public List<OrderShop> getOrderShops() {
        return orderShops;
    }

    public String getShippedName() {
        return shippedName;
    }

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    //订单列表
    public static void getOrders(String uid, String status, PageUtil page, CommHeaderMapObserver<List<OrderBean>> observer, NetworkConsumer consumer) {
        // uid is encoded, while status goes as given. The current page is read as an int and the
        // page size is parsed from its String form, so a non-numeric page size throws
        // NumberFormatException before any request is made. The trailing 0 is a fixed literal.
        RetroFactory.getInstance().getOrders(RetroFactory.encode(uid), status, page.getIntCurrentPage(), Integer.parseInt(page.getPageSize()), 0)
                .doOnSubscribe(consumer)
                .map(new CommResponseMapper<List<OrderBean>>())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(observer);
    }
}
