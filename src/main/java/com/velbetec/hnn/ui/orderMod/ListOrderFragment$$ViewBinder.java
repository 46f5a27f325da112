/*
 * Connects ListOrderFragment's refresh, recycler and btnUp fields to the views with ids
 * ptr_pull_rv_to_refresh, recyclerView and btn_up. Each lookup is required and fails with the
 * quoted field name if the view is missing.
 */
package com.velbetec.hnn.ui.orderMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ListOrderFragment$$ViewBinder<T extends ListOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ptr_pull_rv_to_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.ptr_pull_rv_to_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recyclerView, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.btn_up, "field 'btnUp'");
    target.btnUp = finder.castView(view, R.id.btn_up, "field 'btnUp'");
  }

  /**
   * Nulls all three references so the fragment no longer holds its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.refresh = null;
    target.recycler = null;
    target.btnUp = null;
  }
}
