/*
 * Copies the list, the pull-to-refresh container and the floating scroll-up button from a
 * RealShotFragment layout into the fragment's @Bind fields. unbind nulls those same three fields.
 * bind finds each view by id and casts it to the field's type.
 */
package com.velbetec.hnn.ui.realShotAreaMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class RealShotFragment$$ViewBinder<T extends RealShotFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.btn_up, "field 'btnUp'");
    target.btnUp = finder.castView(view, R.id.btn_up, "field 'btnUp'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.btnUp = null;
  }
}
