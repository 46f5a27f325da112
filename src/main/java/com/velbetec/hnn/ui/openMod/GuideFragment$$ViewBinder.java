/*
 * Binds GuideFragment's viewPager field to the view with id viewpager in bind, failing if it is
 * absent, and clears the field in unbind.
 */
package com.velbetec.hnn.ui.openMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class GuideFragment$$ViewBinder<T extends GuideFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
  }
}
