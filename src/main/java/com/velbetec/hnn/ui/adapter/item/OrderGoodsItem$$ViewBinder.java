/*
 * Fills the view fields of an OrderGoodsItem from an inflated row and clears them again. bind
 * looks up each id with findRequiredView, which throws with the quoted field description when the
 * id is absent, then castView turns the found view into the field's declared type. unbind nulls
 * the same nine fields so the target no longer holds the row's views. bind has to run before the
 * item's onUpdateViews reads any of these fields, or they are still null.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

/**
 * The type bound lets this binder fill an OrderGoodsItem or any subclass, since it only touches
 * fields declared there.
 */
public class OrderGoodsItem$$ViewBinder<T extends OrderGoodsItem> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for each id, typically the row's root view; the
   * lookups run in field order and stop at the first missing id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_title, "field 'goodsTitle'");
    target.goodsTitle = finder.castView(view, R.id.goods_title, "field 'goodsTitle'");
    view = finder.findRequiredView(source, R.id.goods_img, "field 'goodsImg'");
    target.goodsImg = finder.castView(view, R.id.goods_img, "field 'goodsImg'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_sku, "field 'tvSku'");
    target.tvSku = finder.castView(view, R.id.tv_sku, "field 'tvSku'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    view = finder.findRequiredView(source, R.id.outof, "field 'outOf'");
    target.outOf = finder.castView(view, R.id.outof, "field 'outOf'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.tv_recover, "field 'tvRecover'");
    target.tvRecover = finder.castView(view, R.id.tv_recover, "field 'tvRecover'");
  }

  /**
   * Clears exactly the fields bind set.
   */
  @Override public void unbind(T target) {
    target.goodsTitle = null;
    target.goodsImg = null;
    target.tvPrice = null;
    target.tvSku = null;
    target.tvNum = null;
    target.tvUnit = null;
    target.outOf = null;
    target.status = null;
    target.tvRecover = null;
  }
}
