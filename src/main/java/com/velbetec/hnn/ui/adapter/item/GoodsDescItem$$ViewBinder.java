/*
 * Fills GoodsDescItem's two text fields from the views tv_01 and tv_02, and nulls both on unbind.
 * If either view is missing or is not a TextView, ButterKnife's finder fails during bind.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class GoodsDescItem$$ViewBinder<T extends GoodsDescItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_01, "field 'tv01'");
    target.tv01 = finder.castView(view, R.id.tv_01, "field 'tv01'");
    view = finder.findRequiredView(source, R.id.tv_02, "field 'tv02'");
    target.tv02 = finder.castView(view, R.id.tv_02, "field 'tv02'");
  }

  @Override public void unbind(T target) {
    target.tv01 = null;
    target.tv02 = null;
  }
}
