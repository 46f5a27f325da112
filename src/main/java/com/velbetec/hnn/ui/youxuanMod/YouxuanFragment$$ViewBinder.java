/*
 * Binds YouxuanFragment's three view fields from its layout through ButterKnife's Finder, and
 * clears them again on unbind.
 */
package com.velbetec.hnn.ui.youxuanMod;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class YouxuanFragment$$ViewBinder<T extends YouxuanFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView looks up each id in source and fails with the quoted field name if it is
   * missing. castView then casts the view to the field's declared type, so replacing a widget type
   * in the layout breaks here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.btn_up, "field 'btnUp'");
    target.btnUp = finder.castView(view, R.id.btn_up, "field 'btnUp'");
  }

  /**
   * Nulls the same three fields that bind sets, so the fragment drops its view references. bind
   * must run again before they are used.
   */
  @Override public void unbind(final T target) {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.btnUp = null;
  }
}
