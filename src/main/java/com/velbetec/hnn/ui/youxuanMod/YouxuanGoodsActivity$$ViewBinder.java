/*
 * Binds YouxuanGoodsActivity's eight view fields (the search text, the sort and price controls,
 * the list, the pull-to-refresh frame, the top button and the filter button) from its layout with
 * ButterKnife, and clears them on unbind.
 */
package com.velbetec.hnn.ui.youxuanMod;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.velbetec.hnn.R;

public class YouxuanGoodsActivity$$ViewBinder<T extends YouxuanGoodsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must be present in source, or findRequiredView fails and names the field. castView
   * casts each view to its field's type, so for example rv_shaixuan must stay a RelativeLayout, or
   * a parent class of it, to match mRvshaixuan.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_edit, "field 'searchEdit'");
    target.searchEdit = finder.castView(view, R.id.search_edit, "field 'searchEdit'");
    view = finder.findRequiredView(source, R.id.compre_txt, "field 'compreTxt'");
    target.compreTxt = finder.castView(view, R.id.compre_txt, "field 'compreTxt'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ptr_pull_rv_to_refresh, "field 'ptrPullRvToRefresh'");
    target.ptrPullRvToRefresh = finder.castView(view, R.id.ptr_pull_rv_to_refresh, "field 'ptrPullRvToRefresh'");
    view = finder.findRequiredView(source, R.id.btn_up, "field 'btnUp'");
    target.btnUp = finder.castView(view, R.id.btn_up, "field 'btnUp'");
    view = finder.findRequiredView(source, R.id.rv_shaixuan, "field 'mRvshaixuan'");
    target.mRvshaixuan = finder.castView(view, R.id.rv_shaixuan, "field 'mRvshaixuan'");
  }

  /**
   * Nulls every field that bind set; none may be used until bind runs again.
   */
  @Override public void unbind(final T target) {
    target.searchEdit = null;
    target.compreTxt = null;
    target.tvPrice = null;
    target.ll = null;
    target.recyclerView = null;
    target.ptrPullRvToRefresh = null;
    target.btnUp = null;
    target.mRvshaixuan = null;
  }
}
