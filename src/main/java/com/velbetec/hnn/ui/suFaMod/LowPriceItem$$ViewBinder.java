/*
 * ButterKnife binder for LowPriceItem. bind finds the required view with id rv in source and
 * stores it as a RecyclerView in rv; unbind clears that field.
 */
package com.velbetec.hnn.ui.suFaMod;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class LowPriceItem$$ViewBinder<T extends LowPriceItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.<RecyclerView>castView(view, R.id.rv, "field 'rv'");
  }

  @Override public void unbind(T target) {
    target.rv = null;
  }
}
