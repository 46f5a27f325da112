/*
 * Connects the single advert image view of a home list row to HomeMidRvItem.mImageView, and clears
 * it on unbind. A missing iv_rv_item fails with an error naming that field.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class HomeMidRvItem$$ViewBinder<T extends HomeMidRvItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_rv_item, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.iv_rv_item, "field 'mImageView'");
  }

  @Override public void unbind(T target) {
    target.mImageView = null;
  }
}
