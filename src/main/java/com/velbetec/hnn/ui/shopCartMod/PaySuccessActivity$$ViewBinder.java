/*
 * Attaches the ten views that PaySuccessActivity marks with @Bind, looking each one up in the
 * source by its layout id and casting it to the field's declared type. unbind sets all ten fields
 * back to null. After bind the activity can use the fields directly, and after unbind it no longer
 * holds the views.
 */
package com.velbetec.hnn.ui.shopCartMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class PaySuccessActivity$$ViewBinder<T extends PaySuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails if its id is missing from the layout, naming the field in the
    // error. The name shown is the Java field, which differs from the id in places, such as
    // tv_total_sum going into tvTotalNum.
    view = finder.findRequiredView(source, R.id.btn_home, "field 'btnHome'");
    target.btnHome = finder.castView(view, R.id.btn_home, "field 'btnHome'");
    view = finder.findRequiredView(source, R.id.btn_order, "field 'btnOrder'");
    target.btnOrder = finder.castView(view, R.id.btn_order, "field 'btnOrder'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_total_sum, "field 'tvTotalNum'");
    target.tvTotalNum = finder.castView(view, R.id.tv_total_sum, "field 'tvTotalNum'");
    view = finder.findRequiredView(source, R.id.iv_01, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv_01, "field 'iv'");
    view = finder.findRequiredView(source, R.id.iv_tip, "field 'ivTip'");
    target.ivTip = finder.castView(view, R.id.iv_tip, "field 'ivTip'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
  }

  @Override
  public void unbind(T target) {
    // Every field bound above is cleared here, so views are released after unbind.
    target.btnHome = null;
    target.btnOrder = null;
    target.title = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.tvTotalNum = null;
    target.iv = null;
    target.ivTip = null;
    target.tvTip = null;
  }
}
