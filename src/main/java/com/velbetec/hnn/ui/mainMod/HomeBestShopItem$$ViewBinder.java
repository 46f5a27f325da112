/*
 * Binds HomeBestShopItem's recyclerView to id recyclerView, throwing with the field name if the
 * view is missing or has another type, and nulls it in unbind.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class HomeBestShopItem$$ViewBinder<T extends com.velbetec.hnn.ui.mainMod.HomeBestShopItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
