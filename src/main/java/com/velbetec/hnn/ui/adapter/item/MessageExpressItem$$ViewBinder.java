/*
 * Attaches the two @Bind fields of a MessageExpressItem to the row's time label and nested list,
 * found by id, and clears them again on unbind. Both lookups are required, so a layout missing
 * either id fails at bind time.
 */
package com.velbetec.hnn.ui.adapter.item;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class MessageExpressItem$$ViewBinder<T extends MessageExpressItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_message_time, "field 'mTvExpressTime'");
    target.mTvExpressTime = (TextView) finder.castView(view, R.id.tv_message_time, "field 'mTvExpressTime'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mTvExpressTime = null;
    target.mRecyclerView = null;
  }
}
