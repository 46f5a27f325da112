/*
 * Connects GoodsTraceActivity's title and mRecyclerView fields to the views with ids title and
 * recyclerView; findRequiredView fails with the quoted field name if either is absent.
 */
package com.velbetec.hnn.ui.orderMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class GoodsTraceActivity$$ViewBinder<T extends GoodsTraceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  /**
   * Clears both references so the activity stops holding its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.mRecyclerView = null;
  }
}
