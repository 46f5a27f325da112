/*
 * Fills the six view fields of an OrderGoodsItemV3 from an inflated row and clears them again.
 * bind finds each id with findRequiredView, which throws with the quoted field name when the id is
 * absent, and castView converts the result to the field's type. unbind nulls the same six fields.
 * bind must run before onUpdateViews reads them.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

/**
 * The type bound lets this binder serve OrderGoodsItemV3 or a subclass.
 */
public class OrderGoodsItemV3$$ViewBinder<T extends OrderGoodsItemV3> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_img, "field 'goods_img'");
    target.goods_img = finder.castView(view, R.id.goods_img, "field 'goods_img'");
    view = finder.findRequiredView(source, R.id.goods_status, "field 'goods_status'");
    target.goods_status = finder.castView(view, R.id.goods_status, "field 'goods_status'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'goods_price'");
    target.goods_price = finder.castView(view, R.id.goods_price, "field 'goods_price'");
    view = finder.findRequiredView(source, R.id.goods_num, "field 'goods_num'");
    target.goods_num = finder.castView(view, R.id.goods_num, "field 'goods_num'");
    view = finder.findRequiredView(source, R.id.goods_title, "field 'goods_title'");
    target.goods_title = finder.castView(view, R.id.goods_title, "field 'goods_title'");
    view = finder.findRequiredView(source, R.id.goods_sku, "field 'goods_sku'");
    target.goods_sku = finder.castView(view, R.id.goods_sku, "field 'goods_sku'");
  }

  /**
   * Clears exactly the fields bind set.
   */
  @Override public void unbind(T target) {
    target.goods_img = null;
    target.goods_status = null;
    target.goods_price = null;
    target.goods_num = null;
    target.goods_title = null;
    target.goods_sku = null;
  }
}
