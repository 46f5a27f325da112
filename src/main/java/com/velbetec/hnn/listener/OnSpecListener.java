/*
 * Receives the result of a spec selection: a settle request, one of two cart parameter types, or
 * an updated SKU.
 */
package com.velbetec.hnn.listener;

import com.velbetec.hnn.http.entity.SkuStocksBean;
import com.velbetec.hnn.http.entitylocal.SettleLocalInfo;
import com.velbetec.hnn.http.params.Cart;

public interface OnSpecListener {

    void onConfirmSettle(SettleLocalInfo info);

    void onConfirmType1(Cart.NewParam params);

    void onConfirmType2(Cart.New2Param params);

    void onConfirmUpdate(SkuStocksBean skuStocksBean);
}
