/*
 * Binds the tab strip, the pager and the account title by id into the activity's fields, and nulls
 * all three on unbind. A missing view makes binding fail with the field's name in the message.
 */
package com.velbetec.hnn.ui.taobaoMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class MyUploadActivity$$ViewBinder<T extends MyUploadActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The field names differ from the ids: mTabLayout comes from tabLayout and mViewPager from
    // vp_content.
    target.mTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'"), R.id.tabLayout, "field 'mTabLayout'");
    target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.vp_content, "field 'mViewPager'"), R.id.vp_content, "field 'mViewPager'");
    target.tvAccountTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_account_title, "field 'tvAccountTitle'"), R.id.tv_account_title, "field 'tvAccountTitle'");
  }

  @Override
  public void unbind(T target) {
    target.mTabLayout = null;
    target.mViewPager = null;
    target.tvAccountTitle = null;
  }
}
