/*
 * Binds HomeBestGoodsItem's recyclerView to id recyclerView, failing with the field name if the
 * view is absent or not a RecyclerView; unbind clears it.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class HomeBestGoodsItem$$ViewBinder<T extends com.velbetec.hnn.ui.mainMod.HomeBestGoodsItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
