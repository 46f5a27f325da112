/*
 * Connects ShopCartGoodsItem2's eight view fields to the inflated row. bind looks up each required
 * view id in source, casts it to the field's type and assigns it. unbind sets the same fields back
 * to null. bind must run before onUpdateViews touches any field, and nothing may use the fields
 * after unbind.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ShopCartGoodsItem2$$ViewBinder<T extends ShopCartGoodsItem2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when the id is missing from the row
    // layout, so every id listed here must exist in item_shop_cart_goods2.
    target.cbGoods = finder.castView((View) finder.findRequiredView(source, R.id.cb_goods, "field 'cbGoods'"), R.id.cb_goods, "field 'cbGoods'");
    target.ivGoods = finder.castView((View) finder.findRequiredView(source, R.id.iv_goods, "field 'ivGoods'"), R.id.iv_goods, "field 'ivGoods'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_title, "field 'tvTitle'"), R.id.tv_goods_title, "field 'tvTitle'");
    target.tvSku = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_sku, "field 'tvSku'"), R.id.tv_goods_sku, "field 'tvSku'");
    target.tvTip = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_tip, "field 'tvTip'"), R.id.tv_goods_tip, "field 'tvTip'");
    target.tvPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_price, "field 'tvPrice'"), R.id.tv_goods_price, "field 'tvPrice'");
    target.tvQuantity = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_quantity, "field 'tvQuantity'"), R.id.tv_goods_quantity, "field 'tvQuantity'");
    target.tvDelete = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_delete, "field 'tvDelete'"), R.id.tv_goods_delete, "field 'tvDelete'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references keeps the item from holding the row's views once the row is unbound.
    target.cbGoods = null;
    target.ivGoods = null;
    target.tvTitle = null;
    target.tvSku = null;
    target.tvTip = null;
    target.tvPrice = null;
    target.tvQuantity = null;
    target.tvDelete = null;
  }
}
