/*
 * Binds the row's text view, id text, into ImgHisTextItem's text field, failing if the row layout
 * lacks it, and clears the field on unbind.
 */
package com.velbetec.hnn.ui.imgSearchMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ImgHisTextItem$$ViewBinder<T extends ImgHisTextItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
  }

  @Override public void unbind(T target) {
    target.text = null;
  }
}
