/*
 * Binds MessageNoticeHnnFragment's list view and pull-to-refresh layout by resource id, treating
 * each view as required and casting it to its field's type, with the field named in any error.
 */
package com.velbetec.hnn.ui.notificationCenterMod;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.velbetec.hnn.R;

public class MessageNoticeHnnFragment$$ViewBinder<T extends MessageNoticeHnnFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.ptr_pull_lv_to_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.ptr_pull_lv_to_refresh, "field 'refresh'");
  }

  /**
   * Drops both references so the fragment holds no views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.refresh = null;
  }
}
