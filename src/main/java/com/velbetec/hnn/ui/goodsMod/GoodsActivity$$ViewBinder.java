/*
 * Connects a GoodsActivity to its inflated layout. bind looks up each view by its resource id in
 * the source, casts it to the type of the target field and assigns it. unbind sets the same eleven
 * fields back to null so the activity stops holding its views. Both methods must list the same
 * fields, or a field is either never set or stays referenced after unbind.
 */
package com.velbetec.hnn.ui.goodsMod;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.velbetec.hnn.R;

public class GoodsActivity$$ViewBinder<T extends GoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source, so every id bound here must exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.ptr_pull_rv_to_refresh, "field 'refresh'");
    // castView casts to the declared field type, here PtrClassicFrameLayout, and reports the same
    // field description if the view has another type.
    target.refresh = finder.castView(view, R.id.ptr_pull_rv_to_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ptr_pull_lv_to_refresh, "field 'refresh2'");
    target.refresh2 = finder.castView(view, R.id.ptr_pull_lv_to_refresh, "field 'refresh2'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.compre_txt, "field 'tvCompre'");
    target.tvCompre = finder.castView(view, R.id.compre_txt, "field 'tvCompre'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_03, "field 'tv03'");
    target.tv03 = finder.castView(view, R.id.tv_03, "field 'tv03'");
    view = finder.findRequiredView(source, R.id.tv_shaixuan, "field 'tvShaixuan'");
    target.tvShaixuan = finder.castView(view, R.id.tv_shaixuan, "field 'tvShaixuan'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    // ll is declared as a plain View, so the found view is assigned directly without castView.
    target.ll = view;
    view = finder.findRequiredView(source, R.id.btn_up, "field 'btnUp'");
    target.btnUp = finder.castView(view, R.id.btn_up, "field 'btnUp'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    // Run after the views are gone; any view field the activity touches after this point is null.
    target.refresh = null;
    target.recyclerView = null;
    target.refresh2 = null;
    target.listView = null;
    target.tvCompre = null;
    target.tvPrice = null;
    target.tv03 = null;
    target.tvShaixuan = null;
    target.ll = null;
    target.btnUp = null;
    target.title = null;
  }
}
