/*
 * Looks up the list view and the pull-to-refresh container in the fragment's view, casts each to
 * its field type and stores it in the fragment. Unbinding nulls both fields again.
 */
package com.velbetec.hnn.ui.collectionMod;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.velbetec.hnn.R;

public class FavoriteStallsFragment$$ViewBinder<T extends FavoriteStallsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is fetched by id and then cast to the field's type; the quoted text names the
    // field in the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.listView, "field 'listview'");
    target.listview = finder.castView(view, R.id.listView, "field 'listview'");
    view = finder.findRequiredView(source, R.id.ptr_pull_lv_to_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.ptr_pull_lv_to_refresh, "field 'refresh'");
  }

  @Override
  public void unbind(T target) {
    target.listview = null;
    target.refresh = null;
  }
}
