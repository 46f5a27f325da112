/*
 * Wires six views of MessageHnnActivity by layout id in bind, casting each to its field's type,
 * and nulls the same six in unbind so the activity stops holding them. Every lookup is required,
 * so an id missing from the layout makes bind fail, naming the quoted field.
 */
package com.velbetec.hnn.ui.notificationCenterMod;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class MessageHnnActivity$$ViewBinder<T extends MessageHnnActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTvTitle'"), R.id.title, "field 'mTvTitle'");
    target.mTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'"), R.id.tabLayout, "field 'mTabLayout'");
    // The pager and the tab layout bound just above are linked later, in setTabData.
    target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.vp_content, "field 'mViewPager'"), R.id.vp_content, "field 'mViewPager'");
    target.ll = finder.castView((View) finder.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'");
    target.mTvAllDetele = finder.castView((View) finder.findRequiredView(source, R.id.tv_all_delete, "field 'mTvAllDetele'"), R.id.tv_all_delete, "field 'mTvAllDetele'");
    target.btnDel = finder.castView((View) finder.findRequiredView(source, R.id.btn_delete, "field 'btnDel'"), R.id.btn_delete, "field 'btnDel'");
  }

  @Override
  public void unbind(T target) {
    // This list must match the fields set in bind one for one.
    target.mTvTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.ll = null;
    target.mTvAllDetele = null;
    target.btnDel = null;
  }
}
