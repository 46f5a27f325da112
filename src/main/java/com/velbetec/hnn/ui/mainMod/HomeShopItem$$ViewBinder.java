/*
 * Binds HomeShopItem's root LinearLayout and image to the inflated layout, and nulls both on
 * unbind.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class HomeShopItem$$ViewBinder<T extends HomeShopItem> implements ButterKnife.ViewBinder<T> {
  /**
   * The field name img differs from its view id img_item; either lookup fails if its id is missing
   * from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.ll_root = finder.castView(view, R.id.ll_root, "field 'll_root'");
    view = finder.findRequiredView(source, R.id.img_item, "field 'img'");
    target.img = finder.castView(view, R.id.img_item, "field 'img'");
  }

  @Override public void unbind(T target) {
    target.ll_root = null;
    target.img = null;
  }
}
