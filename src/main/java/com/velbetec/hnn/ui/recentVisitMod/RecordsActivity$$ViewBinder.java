/*
 * Connects RecordsActivity to its layout by looking up the required title, tab and viewpager views
 * in source and casting each to its field type. A missing id makes bind fail. unbind nulls all
 * three fields so the activity stops holding those views.
 */
package com.velbetec.hnn.ui.recentVisitMod;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class RecordsActivity$$ViewBinder<T extends RecordsActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The layout id is tab while the field is tabLayout, so the message text names the field, not
    // the id.
    view = finder.findRequiredView(source, R.id.tab, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
