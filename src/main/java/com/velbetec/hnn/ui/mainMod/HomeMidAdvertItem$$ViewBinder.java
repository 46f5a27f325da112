/*
 * Connects HomeMidAdvertItem's pager, dot row and divider fields to views in the inflated layout
 * by id, and clears all three again on unbind.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.AutoScrollViewPager;

public class HomeMidAdvertItem$$ViewBinder<T extends HomeMidAdvertItem> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the layout; castView converts the found view
   * to the field's declared type, while divide is kept as a plain View.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_container_advert, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.fragment_container_advert, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.llyt_welcome_dot, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.llyt_welcome_dot, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.divide, "field 'divide'");
    target.divide = view;
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.mLinearLayout = null;
    target.divide = null;
  }
}
