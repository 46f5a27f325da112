/*
 * Gives HomeNewProItem its recyclerView field from the inflated layout, and clears it on unbind so
 * the item no longer references that view.
 */
package com.velbetec.hnn.ui.mainMod;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

/**
 * This binds recyclerView by id. findRequiredView throws if the layout lacks it.
 */
public class HomeNewProItem$$ViewBinder<T extends HomeNewProItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
