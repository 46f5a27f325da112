/*
 * Binds the feature_gv pager from the inflated layout into the viewPager field of
 * HomeExclusiveItem, with the finder reporting a failure if the id is missing. It clears the field
 * on unbind.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.UpdateAutoScrollViewPager;

public class HomeExclusiveItem$$ViewBinder<T extends HomeExclusiveItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.feature_gv, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.feature_gv, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
  }
}
