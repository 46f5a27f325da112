/*
 * Connects the checkout screen's layout to the view fields of a PaymentActivity. bind looks up
 * each view by resource id in the given source, casts it to the field's declared type and stores
 * it. unbind clears the same nine fields to null so the activity stops referencing the views. bind
 * has to run before the activity reads any of these fields.
 */
package com.velbetec.hnn.ui.shopCartMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class PaymentActivity$$ViewBinder<T extends com.velbetec.hnn.ui.shopCartMod.PaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, and the quoted text names the
    // field in that failure message; castView uses the same text if the view has the wrong type.
    view = finder.findRequiredView(source, R.id.btn_payment, "field 'btnPayment'");
    target.btnPayment = finder.castView(view, R.id.btn_payment, "field 'btnPayment'");
    view = finder.findRequiredView(source, R.id.tv_total_sum, "field 'tvTotalSum'");
    target.tvTotalSum = finder.castView(view, R.id.tv_total_sum, "field 'tvTotalSum'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.frame_header, "field 'frameHeader'");
    target.frameHeader = finder.castView(view, R.id.frame_header, "field 'frameHeader'");
    view = finder.findRequiredView(source, R.id.tv_auto_text, "field 'textView'");
    target.textView = finder.castView(view, R.id.tv_auto_text, "field 'textView'");
    view = finder.findRequiredView(source, R.id.tv_warning, "field 'tv_warning'");
    target.tv_warning = finder.castView(view, R.id.tv_warning, "field 'tv_warning'");
    view = finder.findRequiredView(source, R.id.cb_agree, "field 'cb_agree'");
    target.cb_agree = finder.castView(view, R.id.cb_agree, "field 'cb_agree'");
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'tv_agree'");
    target.tv_agree = finder.castView(view, R.id.tv_agree, "field 'tv_agree'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind assigns is cleared here, so adding a binding means adding a matching
    // null assignment.
    target.btnPayment = null;
    target.tvTotalSum = null;
    target.title = null;
    target.recyclerView = null;
    target.frameHeader = null;
    target.textView = null;
    target.tv_warning = null;
    target.cb_agree = null;
    target.tv_agree = null;
  }
}
