/*
 * ButterKnife binder for HotSellItem. bind finds the required view with id recyclerView in source
 * and stores it, cast to RecyclerView, in mRecyclerView; unbind sets that field back to null.
 */
package com.velbetec.hnn.ui.suFaMod;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class HotSellItem$$ViewBinder<T extends HotSellItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.<RecyclerView>castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
