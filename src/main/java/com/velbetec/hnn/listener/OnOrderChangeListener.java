/*
 * Declares the callbacks a screen receives when the user acts on an order: refund, address change,
 * hastening, payment, after-sales, deletion, cancellation, receipt confirmation, logistics lookup
 * and buying again. Most take only the order id, and some also carry the SKU lines involved.
 */
package com.velbetec.hnn.listener;

import com.velbetec.hnn.http.entity.OrderListInfo;
import com.velbetec.hnn.http.entity.SkuStocksBean;

import java.util.List;

public interface OnOrderChangeListener {

    //退款
    void onApplyRefund(String orderId, List<SkuStocksBean> skuDetails);

    //改地址
    void onReplaceAddress(String orderId, String name, String mobile, String address);

    //催单
    void onHastenOrder(String orderId);

    //继续支付
    void onContinuePay(String orderId, int payType);

    //详情
    void onAfterDetails(String orderId);

    //删除
    void onDeleteAfter(String orderId);

    //删除订单
    void onDeleteOrder(String orderId);

    //确认收货
    void onConfirmOrder(String orderId, List<SkuStocksBean> skuDetails);

    void onApplyAfter(String orderId);

    //取消订单
    void onCancelOrder(String orderId);

    void onCheckLogistics(String orderId, String logisticsId);

    //详情再次添加
    void onAddCart(List<SkuStocksBean> skuDetails);

    //列表订单再次购买
    void onOrderRebuy(OrderListInfo.DataBean shopOrderInfo);



}
