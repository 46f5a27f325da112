/*
 * Connects the sixteen annotated view fields of LvGoodsItem to an inflated goods row and releases
 * them again. bind finds each view by resource id in the source through the ButterKnife finder and
 * casts it to the field type. unbind resets every one of those fields to null.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class LvGoodsItem$$ViewBinder<T extends com.velbetec.hnn.ui.adapter.item.LvGoodsItem> implements ButterKnife.ViewBinder<T> {
  /**
   * All lookups are required, so the layout must hold every id, including cb and iv_grade. A
   * missing id fails with the quoted field name in the message, and a view of the wrong kind fails
   * in castView, e.g. if cb were not a CheckBox.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_img, "field 'ivGoodsPic'");
    target.ivGoodsPic = finder.castView(view, R.id.goods_img, "field 'ivGoodsPic'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.goods_name, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.goods_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.btn_01, "field 'btn01'");
    target.btn01 = finder.castView(view, R.id.btn_01, "field 'btn01'");
    view = finder.findRequiredView(source, R.id.btn_02, "field 'btn02'");
    target.btn02 = finder.castView(view, R.id.btn_02, "field 'btn02'");
    view = finder.findRequiredView(source, R.id.btn_call, "field 'btnCall'");
    target.btnCall = finder.castView(view, R.id.btn_call, "field 'btnCall'");
    view = finder.findRequiredView(source, R.id.iv_01, "field 'ivD'");
    target.ivD = finder.castView(view, R.id.iv_01, "field 'ivD'");
    view = finder.findRequiredView(source, R.id.iv_02, "field 'ivS'");
    target.ivS = finder.castView(view, R.id.iv_02, "field 'ivS'");
    view = finder.findRequiredView(source, R.id.iv_03, "field 'ivT'");
    target.ivT = finder.castView(view, R.id.iv_03, "field 'ivT'");
    view = finder.findRequiredView(source, R.id.iv_04, "field 'ivH'");
    target.ivH = finder.castView(view, R.id.iv_04, "field 'ivH'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.cb, "field 'cb'");
    target.cb = finder.castView(view, R.id.cb, "field 'cb'");
    view = finder.findRequiredView(source, R.id.iv_grade, "field 'ivGrade'");
    target.ivGrade = finder.castView(view, R.id.iv_grade, "field 'ivGrade'");
  }

  /**
   * Must name the same fields as bind. Once it runs, the item's fields stay null until the next
   * bind.
   */
  @Override public void unbind(T target) {
    target.ivGoodsPic = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvPrice = null;
    target.btn01 = null;
    target.btn02 = null;
    target.btnCall = null;
    target.ivD = null;
    target.ivS = null;
    target.ivT = null;
    target.ivH = null;
    target.ll = null;
    target.rl = null;
    target.ivMore = null;
    target.cb = null;
    target.ivGrade = null;
  }
}
