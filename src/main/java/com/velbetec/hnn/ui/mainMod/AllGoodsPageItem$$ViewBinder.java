/*
 * Binds the single RecyclerView of the all-goods section onto an AllGoodsPageItem's recyclerView
 * field in bind, and sets that field back to null in unbind.
 */
package com.velbetec.hnn.ui.mainMod;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class AllGoodsPageItem$$ViewBinder<T extends com.velbetec.hnn.ui.mainMod.AllGoodsPageItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
