/*
 * Read-only Serializable bean pairing a status name and its parameter with an order count, which
 * is kept as a String.
 */
package com.velbetec.data.model.order;

import java.io.Serializable;

/**
 * 个人中心订单状态
 */
public class OrderStatuBean implements Serializable {

    private String parameter;
    private String orderCount;
    private String name;

    public String getParameter() {
        return parameter;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getName() {
        return name;
    }

}
