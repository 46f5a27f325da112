/*
 * Copies five views from a RealShotActivity layout into the activity's @Bind fields, then clears
 * them again. bind finds each view by id with findRequiredView and casts it to the field's type.
 * unbind nulls the same five fields so the activity no longer holds the views.
 */
package com.velbetec.hnn.ui.realShotAreaMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class RealShotActivity$$ViewBinder<T extends RealShotActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted field name travels with each id so that a failed lookup or cast can report which
    // binding broke.
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.vp_switch_tab, "field 'vpSwitchTab'");
    target.vpSwitchTab = finder.castView(view, R.id.vp_switch_tab, "field 'vpSwitchTab'");
    view = finder.findRequiredView(source, R.id.all_category, "field 'tvAllCategory'");
    target.tvAllCategory = finder.castView(view, R.id.all_category, "field 'tvAllCategory'");
    view = finder.findRequiredView(source, R.id.filter, "field 'tvFilter'");
    target.tvFilter = finder.castView(view, R.id.filter, "field 'tvFilter'");
  }

  @Override
  public void unbind(T target) {
    target.iv = null;
    target.tabs = null;
    target.vpSwitchTab = null;
    target.tvAllCategory = null;
    target.tvFilter = null;
  }
}
