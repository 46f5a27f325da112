/*
 * Binds the six view fields of TbExplosionItem by resource id: two tiles, each with a root layout,
 * an image and a price text. bind looks up each id in the source with findRequiredView and casts
 * the result to the field's type. unbind sets the same six fields back to null.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TbExplosionItem$$ViewBinder<T extends com.velbetec.hnn.ui.mainMod.TbExplosionItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The description string names the field in the error ButterKnife raises when the id is
    // missing from the source or the view has a different type.
    view = finder.findRequiredView(source, R.id.rtl_root, "field 'rtl_root'");
    target.rtl_root = (RelativeLayout) finder.castView(view, R.id.rtl_root, "field 'rtl_root'");
    view = finder.findRequiredView(source, R.id.goods_img, "field 'goods_img'");
    target.goods_img = (RoundedImageView) finder.castView(view, R.id.goods_img, "field 'goods_img'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'goods_price'");
    target.goods_price = (TextView) finder.castView(view, R.id.goods_price, "field 'goods_price'");
    view = finder.findRequiredView(source, R.id.rtl_root2, "field 'rtl_root2'");
    target.rtl_root2 = (RelativeLayout) finder.castView(view, R.id.rtl_root2, "field 'rtl_root2'");
    view = finder.findRequiredView(source, R.id.goods_img2, "field 'goods_img2'");
    target.goods_img2 = (RoundedImageView) finder.castView(view, R.id.goods_img2, "field 'goods_img2'");
    view = finder.findRequiredView(source, R.id.goods_price2, "field 'goods_price2'");
    target.goods_price2 = (TextView) finder.castView(view, R.id.goods_price2, "field 'goods_price2'");
  }

  /**
   * Clears every bound field so the item no longer holds references to the views of the row it was
   * bound to.
   */
  @Override public void unbind(T target) {
    target.rtl_root = null;
    target.goods_img = null;
    target.goods_price = null;
    target.rtl_root2 = null;
    target.goods_img2 = null;
    target.goods_price2 = null;
  }
}
