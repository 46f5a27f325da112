/*
 * Copies the layout's view references into the activity's bound fields and clears them again. bind
 * runs the same two steps for each of the twelve ids: a required lookup through the finder, then a
 * cast to the field's declared type. unbind nulls the same twelve fields so the activity stops
 * holding the views after teardown.
 */
package com.velbetec.hnn.ui.blueToothMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

/**
 * Generic over T so that subclasses of GetListBlueToothActcvity can reuse this binder, because
 * only the fields declared in the base class are touched.
 */
public class GetListBlueToothActcvity$$ViewBinder<T extends GetListBlueToothActcvity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The one view variable is reused for each lookup, and each field is assigned right after its
    // own lookup, so a missing id stops binding before any later field is set.
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.et_zhandian, "field 'et_zhandian'");
    target.et_zhandian = finder.castView(view, R.id.et_zhandian, "field 'et_zhandian'");
    view = finder.findRequiredView(source, R.id.tv_kuaidi, "field 'tv_kuaidi'");
    target.tv_kuaidi = finder.castView(view, R.id.tv_kuaidi, "field 'tv_kuaidi'");
    view = finder.findRequiredView(source, R.id.tv_province, "field 'tv_province'");
    target.tv_province = finder.castView(view, R.id.tv_province, "field 'tv_province'");
    view = finder.findRequiredView(source, R.id.detail_edit, "field 'detail_edit'");
    target.detail_edit = finder.castView(view, R.id.detail_edit, "field 'detail_edit'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'");
    target.tv_search = finder.castView(view, R.id.tv_search, "field 'tv_search'");
    view = finder.findRequiredView(source, R.id.bt_sub, "field 'bt_sub'");
    target.bt_sub = finder.castView(view, R.id.bt_sub, "field 'bt_sub'");
    view = finder.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
    target.ll_parent = finder.castView(view, R.id.ll_parent, "field 'll_parent'");
    view = finder.findRequiredView(source, R.id.rv_showlist, "field 'rv_showlist'");
    target.rv_showlist = finder.castView(view, R.id.rv_showlist, "field 'rv_showlist'");
    view = finder.findRequiredView(source, R.id.pb, "field 'pb'");
    target.pb = finder.castView(view, R.id.pb, "field 'pb'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
  }

  @Override
  public void unbind(T target) {
    // Sets each field that bind assigned back to null, in the same order, so no view reference
    // outlives the binding.
    target.title = null;
    target.et_zhandian = null;
    target.tv_kuaidi = null;
    target.tv_province = null;
    target.detail_edit = null;
    target.tv_status = null;
    target.tv_search = null;
    target.bt_sub = null;
    target.ll_parent = null;
    target.rv_showlist = null;
    target.pb = null;
    target.et_phone = null;
  }
}
