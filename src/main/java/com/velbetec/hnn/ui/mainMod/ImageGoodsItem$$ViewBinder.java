/*
 * Looks up the ll_root and img_item views in the inflated layout, casts them and stores them in
 * the item's ll_root and img fields. findRequiredView is used for both ids. unbind sets both
 * fields back to null.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ImageGoodsItem$$ViewBinder<T extends ImageGoodsItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.ll_root = finder.castView(view, R.id.ll_root, "field 'll_root'");
    view = finder.findRequiredView(source, R.id.img_item, "field 'img'");
    target.img = finder.castView(view, R.id.img_item, "field 'img'");
  }

  @Override
  public void unbind(T target) {
    target.ll_root = null;
    target.img = null;
  }
}
