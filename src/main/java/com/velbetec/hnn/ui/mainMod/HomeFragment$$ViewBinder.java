/*
 * Binds the views of HomeFragment's inflated layout to the fragment's fields by resource id, and
 * clears those fields again. bind looks each id up with findRequiredView, which fails with the
 * quoted field description when the view is absent. castView then converts the view to the field's
 * declared type. unbind nulls the same eleven fields, so the fragment holds no view references
 * once its view is gone.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class HomeFragment$$ViewBinder<T extends com.velbetec.hnn.ui.mainMod.HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup pairs an id with one field, so a layout change that renames or removes an id makes
   * binding fail here, not later when the field is used.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.home_city, "field 'homeCity'");
    target.homeCity = finder.castView(view, R.id.home_city, "field 'homeCity'");
    view = finder.findRequiredView(source, R.id.ptr_pull_rv_to_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.ptr_pull_rv_to_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.btn_up, "field 'btnUp'");
    target.btnUp = finder.castView(view, R.id.btn_up, "field 'btnUp'");
    // No castView here because headerView is declared as a plain View; the same holds for
    // mStatusBar below.
    view = finder.findRequiredView(source, R.id.header, "field 'headerView'");
    target.headerView = view;
    view = finder.findRequiredView(source, R.id.tab, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.scrollableLayout, "field 'scrollableLayout'");
    target.scrollableLayout = finder.castView(view, R.id.scrollableLayout, "field 'scrollableLayout'");
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'mStatusBar'");
    target.mStatusBar = view;
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.iv_dot, "field 'ivDot'");
    target.ivDot = finder.castView(view, R.id.iv_dot, "field 'ivDot'");
  }

  /**
   * Must clear exactly the fields bind assigned; a field added to bind but not here would keep its
   * view alive after unbinding.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.homeCity = null;
    target.refresh = null;
    target.btnUp = null;
    target.headerView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.scrollableLayout = null;
    target.mStatusBar = null;
    target.rl = null;
    target.ivDot = null;
  }
}
