/*
 * Attaches three views of the message center layout to MessageActivity: the title (id title,
 * stored in mTvTitle), the list (id recyclerView) and the pull-to-refresh frame (id
 * ptr_pull_rv_to_refresh, stored in refresh). Every lookup is required, and it fails with the
 * quoted field name if the id is missing; unbind sets the three fields back to null.
 */
package com.velbetec.hnn.ui.notificationCenterMod;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.velbetec.hnn.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ptr_pull_rv_to_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.ptr_pull_rv_to_refresh, "field 'refresh'");
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.refresh = null;
  }
}
