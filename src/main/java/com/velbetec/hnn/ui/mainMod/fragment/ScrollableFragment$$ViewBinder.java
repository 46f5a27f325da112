/*
 * Binds the recyclerView field of a ScrollableFragment to the view with id recyclerView. unbind
 * clears the field again, so the fragment no longer holds that view.
 */
package com.velbetec.hnn.ui.mainMod.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ScrollableFragment$$ViewBinder<T extends ScrollableFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
