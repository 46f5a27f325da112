/*
 * Binds the ll_root view from the inflated item layout into the HomeDailyGoodShopItem target, with
 * the finder reporting a failure if that id is missing. It clears the field again on unbind.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class HomeDailyGoodShopItem$$ViewBinder<T extends HomeDailyGoodShopItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_root, "field 'll_root'");
    target.ll_root = finder.castView(view, R.id.ll_root, "field 'll_root'");
  }

  @Override public void unbind(T target) {
    target.ll_root = null;
  }
}
