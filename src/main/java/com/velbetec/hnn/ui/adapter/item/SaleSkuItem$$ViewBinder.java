/*
 * Binds the three text views of a SaleSkuItem row, tv_01 to tv_03, by finding each required id in
 * source and casting it to TextView, and unbind nulls those fields again. A missing id makes bind
 * fail with the quoted field name.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class SaleSkuItem$$ViewBinder<T extends SaleSkuItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_01, "field 'tv01'");
    target.tv01 = (TextView) finder.castView(view, R.id.tv_01, "field 'tv01'");
    view = finder.findRequiredView(source, R.id.tv_02, "field 'tv02'");
    target.tv02 = (TextView) finder.castView(view, R.id.tv_02, "field 'tv02'");
    view = finder.findRequiredView(source, R.id.tv_03, "field 'tv03'");
    target.tv03 = (TextView) finder.castView(view, R.id.tv_03, "field 'tv03'");
  }

  @Override public void unbind(T target) {
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
  }
}
