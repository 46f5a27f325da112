/*
 * Binds the fragment's listView field to the required R.id.listView view in source, failing if
 * that view is missing, and unbind sets the field back to null.
 */
package com.velbetec.hnn.ui.recentVisitMod;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class LookGoodsFragment$$ViewBinder<T extends LookGoodsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
  }
}
