/*
 * Connects BindAccountActivity's list view, pull-to-refresh container and title text to their
 * layout views by resource id in bind, failing with a field-named error if one is absent, and
 * nulls the same three fields in unbind.
 */
package com.velbetec.hnn.ui.userInfoMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class BindAccountActivity$$ViewBinder<T extends BindAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    // The refresh field is bound to the ptr_pull_lv_to_refresh id, not to an id of its own name.
    view = finder.findRequiredView(source, R.id.ptr_pull_lv_to_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.ptr_pull_lv_to_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.title, "field 'mTvTitle'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.refresh = null;
    target.mTvTitle = null;
  }
}
