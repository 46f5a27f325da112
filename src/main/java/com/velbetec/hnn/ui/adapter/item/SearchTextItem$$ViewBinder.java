/*
 * Binds the single text view with id gv_item to the field named textView on a SearchTextItem, and
 * unbind clears it; bind fails if source lacks that id.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class SearchTextItem$$ViewBinder<T extends SearchTextItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_item, "field 'textView'");
    target.textView = (TextView) finder.castView(view, R.id.gv_item, "field 'textView'");
  }

  @Override public void unbind(T target) {
    target.textView = null;
  }
}
