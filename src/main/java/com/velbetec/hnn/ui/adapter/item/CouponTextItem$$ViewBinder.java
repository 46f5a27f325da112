/*
 * Finds the text view and point image of a CouponTextItem in a layout source and stores them in
 * its fields, passing each field's name along for lookup errors. Unbind then clears both
 * references.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class CouponTextItem$$ViewBinder<T extends CouponTextItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_tx, "field 'tv_tx'");
    target.tv_tx = finder.castView(view, R.id.tv_tx, "field 'tv_tx'");
    view = (View) finder.findRequiredView(source, R.id.iv_point, "field 'iv_point'");
    target.iv_point = finder.castView(view, R.id.iv_point, "field 'iv_point'");
  }

  @Override public void unbind(T target) {
    target.tv_tx = null;
    target.iv_point = null;
  }
}
