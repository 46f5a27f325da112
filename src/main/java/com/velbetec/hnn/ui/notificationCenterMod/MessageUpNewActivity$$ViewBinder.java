/*
 * Assigns MessageUpNewActivity's title, date text, tab layout and view pager fields by looking up
 * each id in source and casting it, and unbind nulls all four. Every id is required, so a layout
 * without one fails at bind time with the quoted field name.
 */
package com.velbetec.hnn.ui.notificationCenterMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class MessageUpNewActivity$$ViewBinder<T extends MessageUpNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTvTitle'"), R.id.title, "field 'mTvTitle'");
    target.mTvDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'"), R.id.tv_date, "field 'mTvDate'");
    target.mTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'"), R.id.tabLayout, "field 'mTabLayout'");
    target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.vp_content, "field 'mViewPager'"), R.id.vp_content, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvDate = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
