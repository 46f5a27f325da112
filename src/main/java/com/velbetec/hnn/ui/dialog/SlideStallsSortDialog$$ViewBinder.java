/*
 * Connects the dialog's view fields to views in its layout. bind finds each view by resource id in
 * the source, casts it to the field's type and stores it on the target. unbind sets the same eight
 * fields back to null. ButterKnife.bind on the dialog is what calls bind, so the fields can be
 * used only after that call.
 */
package com.velbetec.hnn.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class SlideStallsSortDialog$$ViewBinder<T extends SlideStallsSortDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the source, and
    // the quoted field name goes into its error message.
    view = finder.findRequiredView(source, R.id.lv_market, "field 'lvMarket'");
    target.lvMarket = finder.castView(view, R.id.lv_market, "field 'lvMarket'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset'");
    target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'");
    view = finder.findRequiredView(source, R.id.tv_01, "field 'tvD'");
    target.tvD = finder.castView(view, R.id.tv_01, "field 'tvD'");
    view = finder.findRequiredView(source, R.id.tv_02, "field 'tvT'");
    target.tvT = finder.castView(view, R.id.tv_02, "field 'tvT'");
    view = finder.findRequiredView(source, R.id.tv_03, "field 'tvS'");
    target.tvS = finder.castView(view, R.id.tv_03, "field 'tvS'");
    view = finder.findRequiredView(source, R.id.tv_04, "field 'tvH'");
    target.tvH = finder.castView(view, R.id.tv_04, "field 'tvH'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind assigned, so the target keeps no view references after
    // unbinding.
    target.lvMarket = null;
    target.tvSubmit = null;
    target.tvReset = null;
    target.tvD = null;
    target.tvT = null;
    target.tvS = null;
    target.tvH = null;
    target.tvAddress = null;
  }
}
