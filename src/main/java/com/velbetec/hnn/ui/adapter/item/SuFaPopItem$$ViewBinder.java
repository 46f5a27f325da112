/*
 * Finds the title and description views of a SuFaPopItem by id, failing at bind time if either is
 * missing or of the wrong type, and nulls both fields on unbind.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class SuFaPopItem$$ViewBinder<T extends SuFaPopItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'");
    target.itemTitle = finder.castView(view, R.id.item_title, "field 'itemTitle'");
    view = finder.findRequiredView(source, R.id.item_des, "field 'itemDes'");
    target.itemDes = finder.castView(view, R.id.item_des, "field 'itemDes'");
  }

  @Override
  public void unbind(T target) {
    target.itemTitle = null;
    target.itemDes = null;
  }
}
