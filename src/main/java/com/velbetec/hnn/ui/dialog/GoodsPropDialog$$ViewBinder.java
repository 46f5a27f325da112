/*
 * Binds GoodsPropDialog's annotated view fields by finding each id in the source view and casting
 * it to the field's type. unbind clears every one of those fields again.
 */
package com.velbetec.hnn.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class GoodsPropDialog$$ViewBinder<T extends GoodsPropDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls fetches a view that must exist in the source and casts it to the declared
   * field type. If an id is missing from the layout, the required lookup fails right away and
   * names the quoted field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_img, "field 'goodsImg'");
    target.goodsImg = finder.castView(view, R.id.goods_img, "field 'goodsImg'");
    view = finder.findRequiredView(source, R.id.price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.sku, "field 'tvSku'");
    target.tvSku = finder.castView(view, R.id.sku, "field 'tvSku'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.ll_whole, "field 'llWhole'");
    target.llWhole = finder.castView(view, R.id.ll_whole, "field 'llWhole'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.btn_addcart, "field 'btnAddCart'");
    target.btnAddCart = finder.castView(view, R.id.btn_addcart, "field 'btnAddCart'");
    view = finder.findRequiredView(source, R.id.btn_buynow, "field 'btnBuyNow'");
    target.btnBuyNow = finder.castView(view, R.id.btn_buynow, "field 'btnBuyNow'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    // The content field is declared as a plain View, so the found view is stored without a cast.
    target.content = view;
    view = finder.findRequiredView(source, R.id.minus_btn, "field 'btnMinus'");
    target.btnMinus = finder.castView(view, R.id.minus_btn, "field 'btnMinus'");
    view = finder.findRequiredView(source, R.id.add_btn, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.add_btn, "field 'btnAdd'");
    view = finder.findRequiredView(source, R.id.number_edit, "field 'etNumber'");
    target.etNumber = finder.castView(view, R.id.number_edit, "field 'etNumber'");
  }

  @Override
  public void unbind(T target) {
    // Resets to null every field assigned in bind, so the target keeps no references to the old
    // views.
    target.goodsImg = null;
    target.tvPrice = null;
    target.tvSku = null;
    target.listView = null;
    target.llWhole = null;
    target.ll = null;
    target.ivClose = null;
    target.tv = null;
    target.btnAddCart = null;
    target.btnBuyNow = null;
    target.rl = null;
    target.content = null;
    target.btnMinus = null;
    target.btnAdd = null;
    target.etNumber = null;
  }
}
