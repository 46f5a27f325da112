/*
 * Presenter contract that builds order parameters from a goods string, accepts an AddressBean and
 * a coupon with its position, and creates the order.
 */
package com.velbetec.hnn.presenter;

import com.frame.core.mvp.presenter.BasePresenter;
import com.velbetec.data.model.account.AddressBean;
import com.velbetec.data.model.account.CouponItemBean;

public interface PaymentPresenter extends BasePresenter {

    void createOrderParams(String goods);

    void showableAlterDialog();

    void setAddressBean(AddressBean addressBean);

    void createOrder();

    void setSelectCoupon(int position, CouponItemBean couponItemBean);
}
