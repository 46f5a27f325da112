/*
 * Binds SaleGoodListActivity's title text, toolbar, main_tablayout and vp pager from the layout,
 * looking each up as a required view and casting it to the field type. A missing id makes bind
 * fail partway through. unbind nulls all four fields so the activity no longer refers to those
 * views.
 */
package com.velbetec.hnn.ui.saleGoodMod;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class SaleGoodListActivity$$ViewBinder<T extends SaleGoodListActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The id main_tablayout maps to the field mainTablayout, and the message names the field.
    view = finder.findRequiredView(source, R.id.main_tablayout, "field 'mainTablayout'");
    target.mainTablayout = finder.castView(view, R.id.main_tablayout, "field 'mainTablayout'");
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.toolbar = null;
    target.mainTablayout = null;
    target.vp = null;
  }
}
