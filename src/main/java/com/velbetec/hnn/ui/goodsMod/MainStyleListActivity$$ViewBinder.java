/*
 * Binds the style-list screen's views to its target's fields and clears them again. bind looks up
 * each id in source through the finder and stores the view, cast to the field's declared type, on
 * the target. unbind sets the same twelve fields back to null so the activity no longer holds its
 * views.
 */
package com.velbetec.hnn.ui.goodsMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class MainStyleListActivity$$ViewBinder<T extends MainStyleListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted field
    // text names the field in that error. So every one of these ids must exist in the bound
    // layout.
    view = finder.findRequiredView(source, R.id.ptr_pull_rv_to_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.ptr_pull_rv_to_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ptr_pull_lv_to_refresh, "field 'refresh2'");
    target.refresh2 = finder.castView(view, R.id.ptr_pull_lv_to_refresh, "field 'refresh2'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.compre_txt, "field 'tvCompre'");
    target.tvCompre = finder.castView(view, R.id.compre_txt, "field 'tvCompre'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_03, "field 'tv03'");
    target.tv03 = finder.castView(view, R.id.tv_03, "field 'tv03'");
    view = finder.findRequiredView(source, R.id.tv_shaixuan, "field 'tvShaixuan'");
    target.tvShaixuan = finder.castView(view, R.id.tv_shaixuan, "field 'tvShaixuan'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    // ll is declared as a plain View, so it is stored without a cast.
    target.ll = view;
    view = finder.findRequiredView(source, R.id.search_btn, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.search_btn, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.btn_up, "field 'btnUp'");
    target.btnUp = finder.castView(view, R.id.btn_up, "field 'btnUp'");
    view = finder.findRequiredView(source,R.id.iv_sweep, "field 'ivSweep'");
    target.ivSweep=finder.castView(view,R.id.iv_sweep, "field 'ivSweep'");
  }

  @Override
  public void unbind(T target) {
    // Must null exactly the fields bind set; a field added to bind but left out here would keep
    // its view alive after unbinding.
    target.refresh = null;
    target.recyclerView = null;
    target.refresh2 = null;
    target.listView = null;
    target.tvCompre = null;
    target.tvPrice = null;
    target.tv03 = null;
    target.tvShaixuan = null;
    target.ll = null;
    target.tvSearch = null;
    target.btnUp = null;
    target.ivSweep = null;
  }
}
