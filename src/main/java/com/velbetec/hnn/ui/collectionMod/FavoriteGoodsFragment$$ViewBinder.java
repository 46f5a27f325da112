/*
 * Binds the list and the pull-to-refresh layout of FavoriteGoodsFragment to its fields and clears
 * them again. The lookups must match the ids in fragment_favorite_goods.
 */
package com.velbetec.hnn.ui.collectionMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class FavoriteGoodsFragment$$ViewBinder<T extends com.velbetec.hnn.ui.collectionMod.FavoriteGoodsFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Each required lookup fails with the quoted field name if the view is missing or of the wrong
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listview'");
    target.listview = finder.castView(view, R.id.listView, "field 'listview'");
    view = finder.findRequiredView(source, R.id.ptr_pull_lv_to_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.ptr_pull_lv_to_refresh, "field 'refresh'");
  }

  /**
   * Drops both view references so the fragment does not keep the destroyed view tree alive.
   */
  @Override public void unbind(T target) {
    target.listview = null;
    target.refresh = null;
  }
}
