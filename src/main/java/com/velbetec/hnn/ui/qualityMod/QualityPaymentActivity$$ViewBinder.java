/*
 * Copies the views of an inflated QualityPaymentActivity layout into its five @Bind fields, and
 * clears those fields again on unbind. bind looks up each id with findRequiredView and casts the
 * result to the field's type, passing a field description that is used in error messages. unbind
 * sets the same five fields to null so the activity stops holding the views.
 */
package com.velbetec.hnn.ui.qualityMod;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class QualityPaymentActivity$$ViewBinder<T extends QualityPaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id and cast must match the field's declared type in QualityPaymentActivity, or bind
    // fails on the first view that is missing or of another class.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.btn_payment, "field 'btnPayment'");
    target.btnPayment = (Button) finder.castView(view, R.id.btn_payment, "field 'btnPayment'");
    view = finder.findRequiredView(source, R.id.tv_total_sum, "field 'tvTotalSum'");
    target.tvTotalSum = (TextView) finder.castView(view, R.id.tv_total_sum, "field 'tvTotalSum'");
    // The ids and field names differ here: cb_02 fills cbAlipay and cb_03 fills cbWxpay.
    view = finder.findRequiredView(source, R.id.cb_02, "field 'cbAlipay'");
    target.cbAlipay = (CheckBox) finder.castView(view, R.id.cb_02, "field 'cbAlipay'");
    view = finder.findRequiredView(source, R.id.cb_03, "field 'cbWxpay'");
    target.cbWxpay = (CheckBox) finder.castView(view, R.id.cb_03, "field 'cbWxpay'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.btnPayment = null;
    target.tvTotalSum = null;
    target.cbAlipay = null;
    target.cbWxpay = null;
  }
}
