/*
 * Binds the single text view of a DateItem, found by the gv_item id, into the field tv, and clears
 * that field on unbind.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class DateItem$$ViewBinder<T extends DateItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.gv_item, "field 'tv'");
    target.tv = finder.castView(view, R.id.gv_item, "field 'tv'");
  }

  @Override public void unbind(T target) {
    target.tv = null;
  }
}
