/*
 * Connects SaleGoodListDialog's five annotated view fields to views found in a source view. bind
 * looks up each id, casts the view and stores it in the matching field, and unbind clears the same
 * five fields. The dialog passes its inflated layout as the source.
 */
package com.velbetec.hnn.ui.dialog;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class SaleGoodListDialog$$ViewBinder<T extends SaleGoodListDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: if an id is absent, findRequiredView fails with the quoted field
    // description. So the layout passed as source must contain all five ids.
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish'");
    target.tvFinish = finder.castView(view, R.id.tv_finish, "field 'tvFinish'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_01, "field 'tv01'");
    target.tv01 = finder.castView(view, R.id.tv_01, "field 'tv01'");
    view = finder.findRequiredView(source, R.id.tv_02, "field 'tv02'");
    target.tv02 = finder.castView(view, R.id.tv_02, "field 'tv02'");
    view = finder.findRequiredView(source, R.id.tv_03, "field 'tv03'");
    target.tv03 = finder.castView(view, R.id.tv_03, "field 'tv03'");
  }

  @Override public void unbind(T target) {
    target.tvFinish = null;
    target.recyclerView = null;
    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
  }
}
