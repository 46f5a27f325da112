/*
 * Looks up each of the ten widgets a CouponSelectItem needs in a layout source and stores them in
 * the item's package-visible fields, then clears those fields again on unbind. The finder receives
 * the source object and resolves each id against it. The quoted field name travels with each id
 * into both the required lookup and the cast, so a missing view or a wrong type can be reported by
 * field name.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class CouponSelectItem$$ViewBinder<T extends CouponSelectItem> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is followed by its cast. The shared local view is reused, so each found view must
   * be cast and stored before the next lookup overwrites it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view = (View) finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = (View) finder.findRequiredView(source, R.id.tv_off, "field 'tvOff'");
    target.tvOff = finder.castView(view, R.id.tv_off, "field 'tvOff'");
    view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = (View) finder.findRequiredView(source, R.id.condition, "field 'condition'");
    target.condition = finder.castView(view, R.id.condition, "field 'condition'");
    view = (View) finder.findRequiredView(source, R.id.area, "field 'area'");
    target.area = finder.castView(view, R.id.area, "field 'area'");
    view = (View) finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = (View) finder.findRequiredView(source, R.id.cb, "field 'cb'");
    target.cb = finder.castView(view, R.id.cb, "field 'cb'");
    view = (View) finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
  }

  /**
   * Nulls every field that bind filled, so the target no longer holds the row's views; the fields
   * stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.llLeft = null;
    target.price = null;
    target.tvOff = null;
    target.tvTime = null;
    target.condition = null;
    target.area = null;
    target.rv = null;
    target.cb = null;
    target.ivArrow = null;
  }
}
