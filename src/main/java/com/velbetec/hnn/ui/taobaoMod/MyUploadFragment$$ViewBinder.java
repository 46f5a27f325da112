/*
 * Binds the fragment's pull-to-refresh layout and list view by resource id into its refresh and
 * listView fields; a missing view makes findRequiredView fail, naming the field in the message.
 */
package com.velbetec.hnn.ui.taobaoMod;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.velbetec.hnn.R;

public class MyUploadFragment$$ViewBinder<T extends MyUploadFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ptr_pull_lv_to_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.ptr_pull_lv_to_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  /**
   * Nulls both fields so the fragment holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.refresh = null;
    target.listView = null;
  }
}
