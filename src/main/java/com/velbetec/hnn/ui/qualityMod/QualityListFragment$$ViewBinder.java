/*
 * Looks up the pull-to-refresh frame, the list and the back-to-top button by id in a
 * QualityListFragment layout and stores them in the fragment's fields. unbind nulls all three, so
 * the fragment no longer references those views.
 */
package com.velbetec.hnn.ui.qualityMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class QualityListFragment$$ViewBinder<T extends QualityListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an id is absent, the lookup fails and its message names the quoted field.
    view = finder.findRequiredView(source, R.id.ptr_pull_rv_to_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.ptr_pull_rv_to_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recyclerView, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.btn_up, "field 'btnUp'");
    target.btnUp = finder.castView(view, R.id.btn_up, "field 'btnUp'");
  }

  @Override public void unbind(T target) {
    target.refresh = null;
    target.recycler = null;
    target.btnUp = null;
  }
}
