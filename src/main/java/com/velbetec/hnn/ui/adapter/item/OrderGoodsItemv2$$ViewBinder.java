/*
 * Fills the eight view fields of an OrderGoodsItemv2, including a RelativeLayout, from an inflated
 * row and clears them again. bind finds each id with findRequiredView, which throws with the
 * quoted field name when the id is absent, and castView converts the view to the field's declared
 * type, so rl receives a RelativeLayout. unbind nulls the same fields. bind must run before
 * onUpdateViews reads them.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

/**
 * The type bound lets this binder serve OrderGoodsItemv2 or a subclass.
 */
public class OrderGoodsItemv2$$ViewBinder<T extends OrderGoodsItemv2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_img, "field 'goodsImg'");
    target.goodsImg = finder.castView(view, R.id.goods_img, "field 'goodsImg'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.goods_title, "field 'goodsTitle'");
    target.goodsTitle = finder.castView(view, R.id.goods_title, "field 'goodsTitle'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_color, "field 'tvColor'");
    target.tvColor = finder.castView(view, R.id.tv_color, "field 'tvColor'");
    view = finder.findRequiredView(source, R.id.tv_nub, "field 'tvNub'");
    target.tvNub = finder.castView(view, R.id.tv_nub, "field 'tvNub'");
  }

  /**
   * Clears exactly the fields bind set.
   */
  @Override public void unbind(T target) {
    target.goodsImg = null;
    target.status = null;
    target.rl = null;
    target.goodsTitle = null;
    target.tvState = null;
    target.tvPrice = null;
    target.tvColor = null;
    target.tvNub = null;
  }
}
