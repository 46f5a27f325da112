/*
 * Binds the fragment's lv_sort field to the ListView with id lv_sort, found in the given source
 * via ButterKnife's finder and cast to ListView, and sets the field back to null on unbind.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class SearchSortFragment$$ViewBinder<T extends SearchSortFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_sort, "field 'lv_sort'");
    target.lv_sort = (ListView) finder.castView(view, R.id.lv_sort, "field 'lv_sort'");
  }

  @Override public void unbind(T target) {
    target.lv_sort = null;
  }
}
