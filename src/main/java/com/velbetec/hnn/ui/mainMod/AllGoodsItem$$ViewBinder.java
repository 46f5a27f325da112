/*
 * Connects the three views of a goods cell to an AllGoodsItem and lets them go again. bind finds
 * each id under source through the Finder, casts it to the field's type and stores it on the
 * target. unbind sets the same three fields back to null.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class AllGoodsItem$$ViewBinder<T extends com.velbetec.hnn.ui.mainMod.AllGoodsItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_img, "field 'ivGoodsPic'");
    target.ivGoodsPic = (ImageView) finder.castView(view, R.id.goods_img, "field 'ivGoodsPic'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.goods_name, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.goods_price, "field 'tvPrice'");
  }

  @Override
  public void unbind(T target) {
    target.ivGoodsPic = null;
    target.tvTitle = null;
    target.tvPrice = null;
  }
}
