/*
 * Connects four views of the mini image library screen to the activity's fields: the title text,
 * the swipe-to-refresh container, the list (id rv_mini_lib, stored in mRecyclerView) and the
 * back-to-top button (id btn_up, stored in btnUp). Each lookup is required, so a layout without
 * one of these ids fails at bind time, and the error names the quoted field. unbind nulls all four
 * fields so the activity no longer holds them.
 */
package com.velbetec.hnn.ui.miniImgLibMod;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class MiniImgLibActivity$$ViewBinder<T extends MiniImgLibActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rv_mini_lib, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_mini_lib, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.btn_up, "field 'btnUp'");
    target.btnUp = finder.castView(view, R.id.btn_up, "field 'btnUp'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.swipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.btnUp = null;
  }
}
