/*
 * Binds the single date text view of a TextViewItem by R.id.tv_date, failing if it is absent or of
 * another type, and sets the field back to null on unbind.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class TextViewItem$$ViewBinder<T extends TextViewItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
  }

  @Override
  public void unbind(T target) {
    target.mTvDate = null;
  }
}
