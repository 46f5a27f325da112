/*
 * Connects the views of a DrawbackDetailItem to its fields and later releases them. bind looks up
 * each of eighteen view ids in the source through the ButterKnife Finder, casts each to the
 * field's type and stores it on the target. unbind sets the same eighteen fields back to null. The
 * item's view-using code relies on bind having run first.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

/**
 * The type parameter lets this binder serve DrawbackDetailItem or any subclass, since it only
 * writes fields that class declares.
 */
public class DrawbackDetailItem$$ViewBinder<T extends DrawbackDetailItem> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls repeats one pattern. findRequiredView reports an error naming the field
   * when the id is absent from source, so a layout missing any of these ids stops binding at that
   * point. castView then converts the found View to the field's declared type, such as TextView,
   * ListView, Button or LinearLayout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries a view from the find call to the cast
    // call.
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_refund_reason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tv_refund_reason, "field 'tvReason'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tv_description, "field 'tvDescription'");
    // The list view is bound like the text views; the item itself sets its adapter on each update.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_sum, "field 'tvSum'");
    target.tvSum = finder.castView(view, R.id.tv_sum, "field 'tvSum'");
    view = finder.findRequiredView(source, R.id.tv_sum_desc, "field 'tvSumDesc'");
    target.tvSumDesc = finder.castView(view, R.id.tv_sum_desc, "field 'tvSumDesc'");
    view = finder.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'");
    target.tvRemarks = finder.castView(view, R.id.tv_remarks, "field 'tvRemarks'");
    view = finder.findRequiredView(source, R.id.btn_apply_or_cancel, "field 'btnApplyOrCancel'");
    target.btnApplyOrCancel = finder.castView(view, R.id.btn_apply_or_cancel, "field 'btnApplyOrCancel'");
    view = finder.findRequiredView(source, R.id.btn_ex, "field 'btnEx'");
    target.btnEx = finder.castView(view, R.id.btn_ex, "field 'btnEx'");
    view = finder.findRequiredView(source, R.id.tv_ex_company, "field 'tvExCompany'");
    target.tvExCompany = finder.castView(view, R.id.tv_ex_company, "field 'tvExCompany'");
    view = finder.findRequiredView(source, R.id.tv_ex_sn, "field 'tvExSn'");
    target.tvExSn = finder.castView(view, R.id.tv_ex_sn, "field 'tvExSn'");
    view = finder.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse'");
    target.tvRefuse = finder.castView(view, R.id.tv_refuse, "field 'tvRefuse'");
    view = finder.findRequiredView(source, R.id.tv_ex_consigner, "field 'tvConsigner'");
    target.tvConsigner = finder.castView(view, R.id.tv_ex_consigner, "field 'tvConsigner'");
    view = finder.findRequiredView(source, R.id.tv_ex_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_ex_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_ex_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_ex_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
  }

  /**
   * Clears every field that bind set, in the same order, so the item keeps no view references
   * after unbinding. Fields must be bound again before the item updates its views.
   */
  @Override
  public void unbind(T target) {
    target.tvTime = null;
    target.tvStatus = null;
    target.tvReason = null;
    target.tvDescription = null;
    target.listView = null;
    target.tvSum = null;
    target.tvSumDesc = null;
    target.tvRemarks = null;
    target.btnApplyOrCancel = null;
    target.btnEx = null;
    target.tvExCompany = null;
    target.tvExSn = null;
    target.tvRefuse = null;
    target.tvConsigner = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvTotalPrice = null;
  }
}
