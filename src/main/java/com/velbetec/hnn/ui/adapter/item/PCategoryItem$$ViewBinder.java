/*
 * Binds the gv_item view of the inflated layout to the target's tv field, failing if that id is
 * absent, and clears the field again on unbind.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class PCategoryItem$$ViewBinder<T extends PCategoryItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_item, "field 'tv'");
    target.tv = finder.castView(view, R.id.gv_item, "field 'tv'");
  }

  @Override public void unbind(T target) {
    target.tv = null;
  }
}
