/*
 * Callbacks a settlement view uses to ask for the checkout mode and editing state, and to report
 * remarks and SKU changes.
 */
package com.velbetec.hnn.listener;

import com.velbetec.hnn.http.entity.SkuStocksBean;

public interface OnSettleChangeListener {

    boolean isOnlineOrOffline();

    void onEditShopRemark(String shopRemark);

    boolean isEditing();

    void onCalculateCheckGoodsQtyAndPrice(SkuStocksBean bean);
}
