/*
 * Wires six views of MessageExpressActivity by layout id in bind, casting each to its field's
 * type, and clears the same six in unbind so the activity stops holding them. Every lookup is
 * required: an id absent from the inflated layout makes bind fail, with the quoted field name in
 * the message.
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

public class MessageExpressActivity$$ViewBinder<T extends MessageExpressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mListView = finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'mListView'"), R.id.listView, "field 'mListView'");
    target.mTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTvTitle'"), R.id.title, "field 'mTvTitle'");
    target.refresh = finder.castView((View) finder.findRequiredView(source, R.id.ptr_pull_lv_to_refresh, "field 'refresh'"), R.id.ptr_pull_lv_to_refresh, "field 'refresh'");
    // ll is the bar holding the two delete controls, which the activity shows and hides.
    target.ll = finder.castView((View) finder.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'");
    target.mTvAllDetele = finder.castView((View) finder.findRequiredView(source, R.id.tv_all_delete, "field 'mTvAllDetele'"), R.id.tv_all_delete, "field 'mTvAllDetele'");
    target.btnDel = finder.castView((View) finder.findRequiredView(source, R.id.btn_delete, "field 'btnDel'"), R.id.btn_delete, "field 'btnDel'");
  }

  @Override
  public void unbind(T target) {
    // unbind must null exactly the fields bind set, so a field added to one belongs in the other.
    target.mListView = null;
    target.mTvTitle = null;
    target.refresh = null;
    target.ll = null;
    target.mTvAllDetele = null;
    target.btnDel = null;
  }
}
