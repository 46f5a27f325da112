/*
 * Fills the view fields of an OrderPaymentActivity from its layout and clears them. Several
 * generic ids map to specific roles: ll_01 is the recharge row, tv_02 the account text, and cb_01,
 * cb_02 and cb_03 the account, Alipay and WeChat Pay checkboxes. bind looks up and casts each
 * view, and unbind nulls the same nine fields.
 */
package com.velbetec.hnn.ui.orderMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class OrderPaymentActivity$$ViewBinder<T extends OrderPaymentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, so a missing id or a view of the wrong type fails at bind time, using
   * the quoted field name as its label.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.btn_payment, "field 'btnPayment'");
    target.btnPayment = finder.castView(view, R.id.btn_payment, "field 'btnPayment'");
    view = finder.findRequiredView(source, R.id.tv_total_sum, "field 'tvTotalSum'");
    target.tvTotalSum = finder.castView(view, R.id.tv_total_sum, "field 'tvTotalSum'");
    view = finder.findRequiredView(source, R.id.ll_01, "field 'llRecharge'");
    target.llRecharge = finder.castView(view, R.id.ll_01, "field 'llRecharge'");
    view = finder.findRequiredView(source, R.id.tv_02, "field 'tvAccount'");
    target.tvAccount = finder.castView(view, R.id.tv_02, "field 'tvAccount'");
    view = finder.findRequiredView(source, R.id.cb_01, "field 'cbAccount'");
    target.cbAccount = finder.castView(view, R.id.cb_01, "field 'cbAccount'");
    view = finder.findRequiredView(source, R.id.cb_02, "field 'cbAlipay'");
    target.cbAlipay = finder.castView(view, R.id.cb_02, "field 'cbAlipay'");
    view = finder.findRequiredView(source, R.id.cb_03, "field 'cbWxpay'");
    target.cbWxpay = finder.castView(view, R.id.cb_03, "field 'cbWxpay'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
  }

  /**
   * Only the field references are cleared. Listeners set by the activity stay on the views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.btnPayment = null;
    target.tvTotalSum = null;
    target.llRecharge = null;
    target.tvAccount = null;
    target.cbAccount = null;
    target.cbAlipay = null;
    target.cbWxpay = null;
    target.tvTip = null;
  }
}
