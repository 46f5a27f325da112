/*
 * Integer order status codes that checkFunction compares against an order's numeric status to
 * choose actions.
 */
package com.velbetec.hnn.ui.orderMod;

public interface OrderStateConstant {

    int ORDERALL = 0;
    int WAITFORPAY = 1;
    int WAITDELIVER = 2;
    int PICKING = 3;
    int RECEIVING = 4;
    int REFUNDING = 5;
    int REFUNDED = 6;
    int CANCELED = 7;
    int FINISHED = 8;
}
