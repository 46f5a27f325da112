/*
 * Fills the host activity's title TextView from its layout by resource id and nulls it on unbind.
 * Binding fails if the layout lacks that id.
 */
package com.velbetec.hnn.ui.drawbackMod;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class MainDrawbackActivity$$ViewBinder<T extends com.velbetec.hnn.ui.drawbackMod.MainDrawbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
  }
}
