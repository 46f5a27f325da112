/*
 * Binds the nine views of the SuFaActivity layout to the activity's fields and clears them again.
 * bind looks each id up through the Finder, which fails when a required view is missing, then
 * casts the view to the field's declared type. unbind sets every bound field back to null so the
 * activity no longer holds the views. bind has to run before the activity reads any of these
 * fields.
 */
package com.velbetec.hnn.ui.suFaMod;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.DiyTablayout.MagicIndicator;

public class SuFaActivity$$ViewBinder<T extends SuFaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn until it is cast and stored; the string names
    // the field for the Finder's error text.
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.collspsingToolbar, "field 'collspsingToolbar'");
    target.collspsingToolbar = finder.castView(view, R.id.collspsingToolbar, "field 'collspsingToolbar'");
    view = finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.vp_switch_tab, "field 'vpSwitchTab'");
    target.vpSwitchTab = finder.castView(view, R.id.vp_switch_tab, "field 'vpSwitchTab'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_vp_gv, "field 'rlVpGv'");
    target.rlVpGv = finder.castView(view, R.id.rl_vp_gv, "field 'rlVpGv'");
    // The cast here produces the custom MagicIndicator, which later receives the tab navigator.
    view = finder.findRequiredView(source, R.id.stickybar, "field 'stickybar'");
    target.stickybar = finder.castView(view, R.id.stickybar, "field 'stickybar'");
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
  }

  @Override
  public void unbind(T target) {
    // Clearing each field lets later callbacks, such as the image-load callback that checks ivBg,
    // detect an unbound activity.
    target.viewPager = null;
    target.rv = null;
    target.collspsingToolbar = null;
    target.appBarLayout = null;
    target.vpSwitchTab = null;
    target.tvTitle = null;
    target.rlVpGv = null;
    target.stickybar = null;
    target.ivBg = null;
  }
}
