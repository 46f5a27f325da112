/*
 * Binds a MessageNoticeHnnItem's nested list and time label to the row's recyclerView and
 * tv_message_time views, fails on bind if either id is missing, and releases both fields on
 * unbind.
 */
package com.velbetec.hnn.ui.adapter.item;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class MessageNoticeHnnItem$$ViewBinder<T extends MessageNoticeHnnItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_message_time, "field 'mTvExpressTime'");
    target.mTvExpressTime = (TextView) finder.castView(view, R.id.tv_message_time, "field 'mTvExpressTime'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mTvExpressTime = null;
  }
}
