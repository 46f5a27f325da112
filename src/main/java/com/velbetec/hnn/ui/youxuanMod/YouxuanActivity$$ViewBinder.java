/*
 * Connects the seven @Bind fields of YouxuanActivity to views found by id in the given source, and
 * clears those same fields again on unbind.
 */
package com.velbetec.hnn.ui.youxuanMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class YouxuanActivity$$ViewBinder<T extends YouxuanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup goes through findRequiredView, so a layout that lacks one of these ids stops
    // binding instead of leaving that field null. The quoted field name is the text used in that
    // failure, and castView converts the found view to the field's declared type.
    View view;
    view = finder.findRequiredView(source, R.id.rv_shaixuan, "field 'mRvShaixuan'");
    target.mRvShaixuan = finder.castView(view, R.id.rv_shaixuan, "field 'mRvShaixuan'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.vp_switch_tab, "field 'vpSwitchTab'");
    target.vpSwitchTab = finder.castView(view, R.id.vp_switch_tab, "field 'vpSwitchTab'");
    view = finder.findRequiredView(source, R.id.all_category, "field 'tvAllCategory'");
    target.tvAllCategory = finder.castView(view, R.id.all_category, "field 'tvAllCategory'");
    view = finder.findRequiredView(source, R.id.filter, "field 'tvFilter'");
    target.tvFilter = finder.castView(view, R.id.filter, "field 'tvFilter'");
    view = finder.findRequiredView(source, R.id.ll, "field 'mLl'");
    target.mLl = finder.castView(view, R.id.ll, "field 'mLl'");
    view = finder.findRequiredView(source, R.id.condition_bar, "field 'mConditionBar'");
    target.mConditionBar = finder.castView(view, R.id.condition_bar, "field 'mConditionBar'");
  }

  @Override
  public void unbind(T target) {
    target.mRvShaixuan = null;
    target.tabs = null;
    target.vpSwitchTab = null;
    target.tvAllCategory = null;
    target.tvFilter = null;
    target.mLl = null;
    target.mConditionBar = null;
  }
}
