/*
 * Binds six views of MessageNoticeActivity by resource id: the title text, the list, the
 * pull-to-refresh layout, the ll layout, and the delete-all text and delete button. Each view is
 * looked up as required and cast to its field's type, with the field named in any error.
 */
package com.velbetec.hnn.ui.notificationCenterMod;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.velbetec.hnn.R;

public class MessageNoticeActivity$$ViewBinder<T extends MessageNoticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.ptr_pull_lv_to_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.ptr_pull_lv_to_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.tv_all_delete, "field 'mTvAllDetele'");
    target.mTvAllDetele = finder.castView(view, R.id.tv_all_delete, "field 'mTvAllDetele'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDel'");
    target.btnDel = finder.castView(view, R.id.btn_delete, "field 'btnDel'");
  }

  /**
   * Nulls every bound field so the activity holds no views after unbinding; a field added to bind
   * also needs clearing here.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mListView = null;
    target.refresh = null;
    target.ll = null;
    target.mTvAllDetele = null;
    target.btnDel = null;
  }
}
