/*
 * Binds the history screen's title, pull-to-refresh layout, list and the tv view into
 * ImageHistoryActivity's fields by resource id, and nulls them again on unbind. Each lookup is
 * required, so a layout missing any of these four ids fails at bind time with the quoted field
 * name instead of leaving a field null.
 */
package com.velbetec.hnn.ui.imgSearchMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ImageHistoryActivity$$ViewBinder<T extends ImageHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'refreash'");
    target.refreash = finder.castView(view, R.id.swipeRefreshLayout, "field 'refreash'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.refreash = null;
    target.listView = null;
    target.tv = null;
  }
}
