/*
 * Fills the view fields of an OrderItemV2 from a view hierarchy and clears them again. bind looks
 * up each field's view by its resource id in source, casts it to the field's type and assigns it;
 * unbind sets the same nine fields back to null. Both methods must cover the same field set, or a
 * cleared item would keep references to old views.
 */
package com.velbetec.hnn.ui.orderMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class OrderItemV2$$ViewBinder<T extends OrderItemV2> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout that lacks any of these ids fails here, and the quoted
   * field name is the label used in that failure. The order of the assignments does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_sn, "field 'tvSn'");
    target.tvSn = finder.castView(view, R.id.tv_sn, "field 'tvSn'");
    view = finder.findRequiredView(source, R.id.goods_num, "field 'tvGoodsNum'");
    target.tvGoodsNum = finder.castView(view, R.id.goods_num, "field 'tvGoodsNum'");
    view = finder.findRequiredView(source, R.id.tv_team, "field 'tvTeam'");
    target.tvTeam = finder.castView(view, R.id.tv_team, "field 'tvTeam'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_total_fee, "field 'tvTotalFee'");
    target.tvTotalFee = finder.castView(view, R.id.tv_total_fee, "field 'tvTotalFee'");
    view = finder.findRequiredView(source, R.id.tv_01, "field 'tv01'");
    target.tv01 = finder.castView(view, R.id.tv_01, "field 'tv01'");
    view = finder.findRequiredView(source, R.id.tv_02, "field 'tv02'");
    target.tv02 = finder.castView(view, R.id.tv_02, "field 'tv02'");
    view = finder.findRequiredView(source, R.id.tv_03, "field 'tv03'");
    target.tv03 = finder.castView(view, R.id.tv_03, "field 'tv03'");
  }

  /**
   * This only drops the references. It leaves listeners and text on the views as they are.
   */
  @Override public void unbind(T target) {
    target.tvSn = null;
    target.tvGoodsNum = null;
    target.tvTeam = null;
    target.tvState = null;
    target.listView = null;
    target.tvTotalFee = null;
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
  }
}
