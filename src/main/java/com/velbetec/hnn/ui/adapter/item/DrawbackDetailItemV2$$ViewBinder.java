/*
 * Copies view references for a DrawbackDetailItemV2 from an inflated row into its package-visible
 * fields, and clears them again. bind looks up each id through the supplied Finder, casts the
 * result to the field's declared type and stores it. unbind sets the same nineteen fields to null
 * so the item no longer holds the views. A field added to the item with @Bind needs a matching
 * lookup pair in bind and a null assignment in unbind.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class DrawbackDetailItemV2$$ViewBinder<T extends DrawbackDetailItemV2> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the Finder searches, such as a View. The quoted string passed with each id
   * names the field and only shows up in the error raised when that id is absent, so every one of
   * these views is mandatory.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view ;
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tv_order_status'");
    target.tv_order_status = finder.castView(view, R.id.tv_order_status, "field 'tv_order_status'");

    // The id and the field name differ here: R.id.team_goods lands in listView, so renaming either
    // side means editing both the lookup and the message.
    view = finder.findRequiredView(source, R.id.team_goods, "field 'listView'");
    target.listView = finder.castView(view, R.id.team_goods, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tv_total_price'");
    target.tv_total_price = finder.castView(view, R.id.tv_total_price, "field 'tv_total_price'");
    view = finder.findRequiredView(source, R.id.refund_amount, "field 'refund_amount'");
    target.refund_amount = finder.castView(view, R.id.refund_amount, "field 'refund_amount'");
    view = finder.findRequiredView(source, R.id.tv_price_detail, "field 'tv_price_detail'");
    target.tv_price_detail = finder.castView(view, R.id.tv_price_detail, "field 'tv_price_detail'");
    view = finder.findRequiredView(source, R.id.refund_address, "field 'refund_address'");
    target.refund_address = finder.castView(view, R.id.refund_address, "field 'refund_address'");
    view = finder.findRequiredView(source, R.id.refund_phone, "field 'refund_phone'");
    target.refund_phone = finder.castView(view, R.id.refund_phone, "field 'refund_phone'");
    view = finder.findRequiredView(source, R.id.refund_person_name, "field 'refund_person_name'");
    target.refund_person_name = finder.castView(view, R.id.refund_person_name, "field 'refund_person_name'");
    view = finder.findRequiredView(source, R.id.goods_no_text, "field 'goods_no_text'");
    target.goods_no_text = finder.castView(view, R.id.goods_no_text, "field 'goods_no_text'");
    view = finder.findRequiredView(source, R.id.refund_processing_time, "field 'refund_processing_time'");
    target.refund_processing_time = finder.castView(view, R.id.refund_processing_time, "field 'refund_processing_time'");
    view = finder.findRequiredView(source, R.id.refund_reason, "field 'refund_reason'");
    target.refund_reason = finder.castView(view, R.id.refund_reason, "field 'refund_reason'");
    view = finder.findRequiredView(source, R.id.refund_description, "field 'refund_description'");
    target.refund_description = finder.castView(view, R.id.refund_description, "field 'refund_description'");
    view = finder.findRequiredView(source, R.id.tv_title_tip, "field 'tv_title_tip'");
    target.tv_title_tip = finder.castView(view, R.id.tv_title_tip, "field 'tv_title_tip'");
    // This follows the same pattern as team_goods: R.id.time_view is stored in the field timeView.
    view = finder.findRequiredView(source, R.id.time_view, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.time_view, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.tips1, "field 'tips1'");
    target.tips1 = finder.castView(view, R.id.tips1, "field 'tips1'");
    view = finder.findRequiredView(source, R.id.tips2, "field 'tips2'");
    target.tips2 = finder.castView(view, R.id.tips2, "field 'tips2'");
    view = finder.findRequiredView(source, R.id.lianxikefu, "field 'lianxikefu'");
    target.lianxikefu = finder.castView(view, R.id.lianxikefu, "field 'lianxikefu'");
    view = finder.findRequiredView(source, R.id.input_refund_msg, "field 'input_refund_msg'");
    target.input_refund_msg = finder.castView(view, R.id.input_refund_msg, "field 'input_refund_msg'");
    // Lookups run in order, so a missing id anywhere above stops bind before the later fields are
    // assigned.
    view = finder.findRequiredView(source, R.id.cancelRefund, "field 'cancelRefund'");
    target.cancelRefund = finder.castView(view, R.id.cancelRefund, "field 'cancelRefund'");
  }

  /**
   * This only drops the item's references, in the same order as bind; the views themselves are not
   * touched.
   */
  @Override public void unbind(T target) {
    target.tv_order_status = null;
    target.listView = null;
    target.tv_total_price = null;
    target.refund_amount = null;
    target.tv_price_detail = null;
    target.refund_address = null;
    target.refund_phone = null;
    target.refund_person_name = null;
    target.goods_no_text = null;
    target.refund_processing_time = null;
    target.refund_reason = null;
    target.refund_description = null;
    target.tv_title_tip = null;
    target.timeView = null;
    target.tips1 = null;
    target.tips2 = null;
    target.lianxikefu = null;
    target.input_refund_msg = null;
    target.cancelRefund = null;
  }
}
