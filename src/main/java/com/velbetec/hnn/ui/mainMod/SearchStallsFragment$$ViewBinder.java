/*
 * Binds the view fields of SearchStallsFragment to views looked up by id in the given source, and
 * clears them again. bind asks the Finder for each required id and, for fields typed more narrowly
 * than View, casts the result with castView; unbind sets all sixteen fields back to null. bind
 * must run once the fragment's layout exists and before any bound field is read; after unbind the
 * fields hold null.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

@SuppressWarnings("unchecked")
public class SearchStallsFragment$$ViewBinder<T extends com.velbetec.hnn.ui.mainMod.SearchStallsFragment> implements
    ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup passes the field description, so a missing id fails with a message naming the
    // field; castView receives the same id and text to report a view whose type does not match the
    // field.
    target.rv_list = finder.castView((View) finder.findRequiredView(source, R.id.rv_list, "field 'rv_list'"), R.id.rv_list, "field 'rv_list'");
    target.mListRefresh = finder.castView((View) finder.findRequiredView(source, R.id.list_ptr_pull_to_refresh, "field 'mListRefresh'"), R.id.list_ptr_pull_to_refresh, "field 'mListRefresh'");
    target.mRecyRefresh = finder.castView((View) finder.findRequiredView(source, R.id.ptr_pull_rv_to_refresh, "field 'mRecyRefresh'"), R.id.ptr_pull_rv_to_refresh, "field 'mRecyRefresh'");
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.btnUp = finder.castView((View) finder.findRequiredView(source, R.id.btn_up, "field 'btnUp'"), R.id.btn_up, "field 'btnUp'");
    target.tv_shaixuan = finder.castView((View) finder.findRequiredView(source, R.id.tv_shaixuan, "field 'tv_shaixuan'"), R.id.tv_shaixuan, "field 'tv_shaixuan'");
    target.tv03 = finder.castView((View) finder.findRequiredView(source, R.id.tv_03, "field 'tv03'"), R.id.tv_03, "field 'tv03'");
    target.tv02 = finder.castView((View) finder.findRequiredView(source, R.id.tv_02, "field 'tv02'"), R.id.tv_02, "field 'tv02'");
    target.tv01 = finder.castView((View) finder.findRequiredView(source, R.id.tv_01, "field 'tv01'"), R.id.tv_01, "field 'tv01'");
    target.tvAll = finder.castView((View) finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'"), R.id.tv_all, "field 'tvAll'");
    // llSorting, header and mStatusBar are declared as plain View, so the found view is assigned
    // directly without castView.
    target.llSorting = (View) finder.findRequiredView(source, R.id.ll_sorting, "field 'llSorting'");
    target.tvCity = finder.castView((View) finder.findRequiredView(source, R.id.home_city, "field 'tvCity'"), R.id.home_city, "field 'tvCity'");
    target.ivMessage = finder.castView((View) finder.findRequiredView(source, R.id.iv_message, "field 'ivMessage'"), R.id.iv_message, "field 'ivMessage'");
    target.header = (View) finder.findRequiredView(source, R.id.rl_title, "field 'header'");
    target.mStatusBar = (View) finder.findRequiredView(source, R.id.fake_status_bar, "field 'mStatusBar'");
    target.ivDot = finder.castView((View) finder.findRequiredView(source, R.id.iv_dot, "field 'ivDot'"), R.id.iv_dot, "field 'ivDot'");
  }

  @Override
  public void unbind(T target) {
    // Clears the references so the fragment no longer holds the views; any use of these fields
    // after this point sees null.
    target.rv_list = null;
    target.mListRefresh = null;
    target.mRecyRefresh = null;
    target.recyclerView = null;
    target.btnUp = null;
    target.tv_shaixuan = null;
    target.tv03 = null;
    target.tv02 = null;
    target.tv01 = null;
    target.tvAll = null;
    target.llSorting = null;
    target.tvCity = null;
    target.ivMessage = null;
    target.header = null;
    target.mStatusBar = null;
    target.ivDot = null;
  }
}
