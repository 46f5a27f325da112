/*
 * Attaches SaleGoodFragment's four views from its layout. These are the rv_frag RecyclerView, the
 * swipeRefreshLayout, the btn_up floating button and the rl FrameLayout, and each is looked up as
 * a required view and cast to its field type. If any id is missing, binding fails before later
 * fields are set. unbind releases all four references.
 */
package com.velbetec.hnn.ui.saleGoodMod;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class SaleGoodFragment$$ViewBinder<T extends SaleGoodFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_frag, "field 'rvFrag'");
    target.rvFrag = finder.castView(view, R.id.rv_frag, "field 'rvFrag'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    // The id is btn_up while the field is btnUp, and the message text names the field.
    view = finder.findRequiredView(source, R.id.btn_up, "field 'btnUp'");
    target.btnUp = finder.castView(view, R.id.btn_up, "field 'btnUp'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
  }

  /**
   * Every bound field is nulled, so a field used after unbind is null.
   */
  @Override
  public void unbind(T target) {
    target.rvFrag = null;
    target.swipeRefreshLayout = null;
    target.btnUp = null;
    target.rl = null;
  }
}
