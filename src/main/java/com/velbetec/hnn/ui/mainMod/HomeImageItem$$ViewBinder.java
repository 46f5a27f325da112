/*
 * Binds the single annotated ImageView img to the img_item view, failing through the Finder if it
 * is absent; unbind nulls the field again.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class HomeImageItem$$ViewBinder<T extends HomeImageItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_item, "field 'img'");
    target.img = (ImageView) finder.castView(view, R.id.img_item, "field 'img'");
  }

  @Override public void unbind(T target) {
    target.img = null;
  }
}
