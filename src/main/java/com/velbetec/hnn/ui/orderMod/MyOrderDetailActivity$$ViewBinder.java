/*
 * Attaches MyOrderDetailActivity's eleven view fields to views found by id in source, and unbind
 * clears them all. The fields are the status, address, goods list, count, team, order, payment,
 * prepare time and refund views plus two function buttons.
 */
package com.velbetec.hnn.ui.orderMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class MyOrderDetailActivity$$ViewBinder<T extends MyOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field name when an id is absent. castView fails the
    // same way when the view's type differs from the field's. The layout must therefore contain
    // all eleven ids with matching types.
    target.tvOrderStatus = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'"), R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    target.rvGoods = finder.castView((View) finder.findRequiredView(source, R.id.rv_goods, "field 'rvGoods'"), R.id.rv_goods, "field 'rvGoods'");
    target.tvGoodsCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_count, "field 'tvGoodsCount'"), R.id.tv_goods_count, "field 'tvGoodsCount'");
    target.tvTeamInfo = finder.castView((View) finder.findRequiredView(source, R.id.tv_team_info, "field 'tvTeamInfo'"), R.id.tv_team_info, "field 'tvTeamInfo'");
    target.tvOrderInfo = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_info, "field 'tvOrderInfo'"), R.id.tv_order_info, "field 'tvOrderInfo'");
    target.tvPayInfo = finder.castView((View) finder.findRequiredView(source, R.id.tv_pay_info, "field 'tvPayInfo'"), R.id.tv_pay_info, "field 'tvPayInfo'");
    target.tvPrepareTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_prepare_time, "field 'tvPrepareTime'"), R.id.tv_prepare_time, "field 'tvPrepareTime'");
    target.tvRefund = finder.castView((View) finder.findRequiredView(source, R.id.tv_refund, "field 'tvRefund'"), R.id.tv_refund, "field 'tvRefund'");
    // The two buttons have no fixed role here; their text and click action come from setFunction1
    // and setFunction2.
    target.btnFunction1 = finder.castView((View) finder.findRequiredView(source, R.id.btn_function1, "field 'btnFunction1'"), R.id.btn_function1, "field 'btnFunction1'");
    target.btnFunction2 = finder.castView((View) finder.findRequiredView(source, R.id.btn_function2, "field 'btnFunction2'"), R.id.btn_function2, "field 'btnFunction2'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every field is null, so view callbacks that touch these fields must not run
    // later.
    target.tvOrderStatus = null;
    target.tvAddress = null;
    target.rvGoods = null;
    target.tvGoodsCount = null;
    target.tvTeamInfo = null;
    target.tvOrderInfo = null;
    target.tvPayInfo = null;
    target.tvPrepareTime = null;
    target.tvRefund = null;
    target.btnFunction1 = null;
    target.btnFunction2 = null;
  }
}
