/*
 * Binds the image view and progress bar of ImageFragment by id into the iv and bar fields. unbind
 * nulls both fields again.
 */
package com.velbetec.hnn.ui.goodsDetailMod;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ImageFragment$$ViewBinder<T extends ImageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'iv'");
    target.iv = finder.castView(view, R.id.image, "field 'iv'");
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
  }

  @Override public void unbind(T target) {
    target.iv = null;
    target.bar = null;
  }
}
