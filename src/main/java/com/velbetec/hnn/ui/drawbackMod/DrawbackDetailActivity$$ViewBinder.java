/*
 * Binds the after-sales detail screen's title and list views by id from the source, and nulls them
 * in unbind. Each lookup is required, so a layout missing either id fails with the quoted field
 * name.
 */
package com.velbetec.hnn.ui.drawbackMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class DrawbackDetailActivity$$ViewBinder<T extends DrawbackDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.recyclerView = null;
  }
}
