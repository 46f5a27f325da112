/*
 * Fills FloorItem's tv field from the view with id gv_item inside the given source, and nulls it
 * on unbind. ButterKnife's finder fails if that view is absent or is not a TextView.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class FloorItem$$ViewBinder<T extends FloorItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_item, "field 'tv'");
    target.tv = finder.castView(view, R.id.gv_item, "field 'tv'");
  }

  @Override public void unbind(T target) {
    target.tv = null;
  }
}
