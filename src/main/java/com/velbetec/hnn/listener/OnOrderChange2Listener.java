/*
 * Order list actions (cancel, edit, rebuy and confirm receipt) implemented by
 * OnOrderChange2Adapter; each receives only the fields that action needs.
 */
package com.velbetec.hnn.listener;

import com.velbetec.hnn.http.entity.OrderList2Info;
import com.velbetec.hnn.http.entity.SkuStocksBean;

import java.util.List;

public interface OnOrderChange2Listener {

    /* 取消订单 */
    void onCancelOrder(String orderNo);

    /*修改订单*/
    void onUpdateOrder(OrderList2Info.DataBean data);

    /*再次购买*/
    void onOrderRebuy(List<SkuStocksBean> list, String domainId);

    /*确认收货*/
    void onConfirmOrder(String orderNo, List<SkuStocksBean> list);
}
