/*
 * Binds the six views that FavoriteActivity marks with @Bind onto its fields, and clears them
 * again. ButterKnife calls bind once the layout is set and unbind when the activity is torn down.
 */
package com.velbetec.hnn.ui.collectionMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class FavoriteActivity$$ViewBinder<T extends com.velbetec.hnn.ui.collectionMod.FavoriteActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each view is looked up in source by its id and then cast to the field's type. The quoted text
   * only names the field in the error when a view is missing or of the wrong type, so the six
   * lookups must match the ids in activity_favorite.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tab, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.cb, "field 'cb'");
    target.cb = finder.castView(view, R.id.cb, "field 'cb'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDel'");
    target.btnDel = finder.castView(view, R.id.btn_delete, "field 'btnDel'");
  }

  /**
   * Nulls every bound field so the activity stops pointing at views from the discarded layout.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ll = null;
    target.cb = null;
    target.btnDel = null;
  }
}
