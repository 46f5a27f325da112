/*
 * Connects the express query screen's title text and toolbar fields to the views with ids title
 * and toolbar, and sets both fields to null again on unbind.
 */
package com.velbetec.hnn.ui.expressMod.newExpressMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class QueryExpressActivity$$ViewBinder<T extends QueryExpressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mToolbar = null;
  }
}
