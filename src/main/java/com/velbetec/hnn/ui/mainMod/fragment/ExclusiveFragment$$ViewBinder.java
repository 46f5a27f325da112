/*
 * Binds the five view fields of ExclusiveFragment by resource id: a title text, a shop image and
 * three goods images. unbind clears the same fields. Every lookup uses findRequiredView, so a
 * layout missing any of these ids fails at bind time.
 */
package com.velbetec.hnn.ui.mainMod.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ExclusiveFragment$$ViewBinder<T extends com.velbetec.hnn.ui.mainMod.fragment.ExclusiveFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The description string names the field in the error ButterKnife raises when the id is
    // missing from the source or the view has a different type.
    view = finder.findRequiredView(source, R.id.tv_sort, "field 'tv_sort'");
    target.tv_sort = (TextView) finder.castView(view, R.id.tv_sort, "field 'tv_sort'");
    view = finder.findRequiredView(source, R.id.iv_shop, "field 'iv_shop'");
    target.iv_shop = (ImageView) finder.castView(view, R.id.iv_shop, "field 'iv_shop'");
    view = finder.findRequiredView(source, R.id.iv_goods_1, "field 'iv_goods_1'");
    target.iv_goods_1 = (ImageView) finder.castView(view, R.id.iv_goods_1, "field 'iv_goods_1'");
    view = finder.findRequiredView(source, R.id.iv_goods_2, "field 'iv_goods_2'");
    target.iv_goods_2 = (ImageView) finder.castView(view, R.id.iv_goods_2, "field 'iv_goods_2'");
    view = finder.findRequiredView(source, R.id.iv_goods_3, "field 'iv_goods_3'");
    target.iv_goods_3 = (ImageView) finder.castView(view, R.id.iv_goods_3, "field 'iv_goods_3'");
  }

  /**
   * Sets every bound field back to null so the fragment no longer holds its view references.
   */
  @Override public void unbind(T target) {
    target.tv_sort = null;
    target.iv_shop = null;
    target.iv_goods_1 = null;
    target.iv_goods_2 = null;
    target.iv_goods_3 = null;
  }
}
