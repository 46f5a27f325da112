/*
 * Cart item callbacks: query online and editing state, recompute totals, update goods, open the
 * spec dialog and switch sites.
 */
package com.velbetec.hnn.listener;

import com.velbetec.hnn.http.entity.SkuStocksBean;

public interface OnCartItemClickListener {

    boolean isOnline();

    boolean isEditing();

    void onCalculateCheckGoodsQtyAndPrice();

    void onUpdateSingleCartGoods(SkuStocksBean goods);

    void onShowGoodsSpecDialog(SkuStocksBean goods);

    void switchSites();
}
