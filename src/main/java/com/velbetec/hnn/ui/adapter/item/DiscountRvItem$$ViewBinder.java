/*
 * Wires each view field of a DiscountRvItem to its view in an inflated row and later clears those
 * references. bind looks up each id through the ButterKnife Finder on the given source, requires
 * the view to exist, and then casts it to the field's type. unbind sets the same fourteen fields
 * back to null. DiscountRvItem reads these fields in both of its listeners and in onUpdateViews,
 * so bind has to run before any of them.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class DiscountRvItem$$ViewBinder<T extends DiscountRvItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is found and then cast before the next id is
    // looked up.
    View view;
    // findRequiredView does not accept a missing id, and the quoted field description is the text
    // the finder reports in that case.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    // castView assigns the found view to the field's declared type, such as TextView, RecyclerView
    // or ImageView.
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_off, "field 'tvOff'");
    target.tvOff = finder.castView(view, R.id.tv_off, "field 'tvOff'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.rl_time, "field 'rlTime'");
    target.rlTime = finder.castView(view, R.id.rl_time, "field 'rlTime'");
    view = finder.findRequiredView(source, R.id.condition, "field 'condition'");
    target.condition = finder.castView(view, R.id.condition, "field 'condition'");
    view = finder.findRequiredView(source, R.id.area, "field 'area'");
    target.area = finder.castView(view, R.id.area, "field 'area'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_use, "field 'tvUse'");
    target.tvUse = finder.castView(view, R.id.tv_use, "field 'tvUse'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'iv_arrow'");
    target.iv_arrow = finder.castView(view, R.id.iv_arrow, "field 'iv_arrow'");
    view = finder.findRequiredView(source, R.id.iv_point_condition, "field 'iv_point_condition'");
    target.iv_point_condition = finder.castView(view, R.id.iv_point_condition, "field 'iv_point_condition'");
    view = finder.findRequiredView(source, R.id.iv_point_area, "field 'iv_point_area'");
    target.iv_point_area = finder.castView(view, R.id.iv_point_area, "field 'iv_point_area'");
  }

  /**
   * Clears every field set in bind so the item keeps no view references after it is released.
   */
  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvOff = null;
    target.tvTime = null;
    target.rlTime = null;
    target.condition = null;
    target.area = null;
    target.llLeft = null;
    target.price = null;
    target.rv = null;
    target.tvState = null;
    target.tvUse = null;
    target.iv_arrow = null;
    target.iv_point_condition = null;
    target.iv_point_area = null;
  }
}
