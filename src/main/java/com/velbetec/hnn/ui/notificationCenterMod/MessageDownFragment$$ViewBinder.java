/*
 * Binds and releases the two views MessageDownFragment reads through its annotated fields: bind
 * looks each one up by layout id and casts it to the field's type, and unbind nulls both so the
 * fragment stops holding them.
 */
package com.velbetec.hnn.ui.notificationCenterMod;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.velbetec.hnn.R;

public class MessageDownFragment$$ViewBinder<T extends MessageDownFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // An id missing from the inflated layout makes findRequiredView fail, naming the quoted field.
    target.mListView = finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'mListView'"), R.id.listView, "field 'mListView'");
    target.refresh = finder.castView((View) finder.findRequiredView(source, R.id.ptr_pull_lv_to_refresh, "field 'refresh'"), R.id.ptr_pull_lv_to_refresh, "field 'refresh'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.refresh = null;
  }
}
