/*
 * Checkout screen contract: a caller reads quantity, goods id, sku id, cart ids and service type
 * as strings plus a SettlementBean, fills the adapter, total, address header and tips, and can
 * move on to coupon selection or order payment.
 */
package com.velbetec.hnn.presenter.view;

import android.os.Bundle;

import com.frame.core.adapter.BaseRvAdapter;
import com.frame.core.mvp.view.BaseMvpView;
import com.frame.core.mvp.view.LoadDataView;
import com.velbetec.data.model.account.AddressBean;
import com.velbetec.data.model.account.SettlementBean;

public interface PaymentView extends LoadDataView, BaseMvpView {
    /**
     * The adapter is a raw BaseRvAdapter, so its item type is not checked at compile time.
     */
    void setAdapter(BaseRvAdapter mAdapter);

    void setTotalSum(String totalSum);

    void refreshFahuoXuanze();

    void setAddressHeader(AddressBean address);

    /**
     * Counterpart to setAddressHeader, for when there is no address.
     */
    void setNoAddressHeader();

    void setTips(String tips);

    void goToSelectCoupon(Bundle data);

    void refreshList();

    void setNotifyMessage(String title, String message);

    boolean getSelectStatus();

    void showalterDialog();

    void setSubmitEnable(boolean b);

    SettlementBean getData();

    void goToOrderPayment(String orderId, AddressBean addresszhifu);

    public void showAlertDialog();

    /**
     * 设置透明度
     *
     * @param alpha
     */
    void alpha(float alpha);


    void showMakeSureAddressDialog(AddressBean address);


    String getQuantity();

    String getGoodsId();

    String getSkuId();

    String getCartIds();


    String getServiceType();

}
