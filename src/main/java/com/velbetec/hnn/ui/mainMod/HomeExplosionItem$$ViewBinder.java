/*
 * Binds the rtl_root container, the goods_img rounded image and the goods_price text from the
 * inflated layout into HomeExplosionItem. The finder reports a failure when any of the three ids
 * is missing. unbind nulls all three fields so the item no longer refers to those views.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeExplosionItem$$ViewBinder<T extends HomeExplosionItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rtl_root, "field 'rtl_root'");
    target.rtl_root = finder.castView(view, R.id.rtl_root, "field 'rtl_root'");
    view = finder.findRequiredView(source, R.id.goods_img, "field 'goods_img'");
    target.goods_img = finder.castView(view, R.id.goods_img, "field 'goods_img'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'goods_price'");
    target.goods_price = finder.castView(view, R.id.goods_price, "field 'goods_price'");
  }

  @Override public void unbind(T target) {
    target.rtl_root = null;
    target.goods_img = null;
    target.goods_price = null;
  }
}
