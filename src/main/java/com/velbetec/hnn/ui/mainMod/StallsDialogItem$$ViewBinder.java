/*
 * Binds floorName to its floor_name view, failing if the layout lacks it, and clears the field
 * again in unbind.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class StallsDialogItem$$ViewBinder<T extends StallsDialogItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.floor_name, "field 'floorName'");
    target.floorName = finder.castView(view, R.id.floor_name, "field 'floorName'");
  }

  @Override public void unbind(T target) {
    target.floorName = null;
  }
}
