/*
 * Binds the category ListView lv_sort into SearchSortActivity, failing if the layout lacks it, and
 * clears the field on unbind.
 */
package com.velbetec.hnn.ui.goodsMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class SearchSortActivity$$ViewBinder<T extends SearchSortActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_sort, "field 'lv_sort'");
    target.lv_sort = finder.castView(view, R.id.lv_sort, "field 'lv_sort'");
  }

  @Override
  public void unbind(T target) {
    target.lv_sort = null;
  }
}
