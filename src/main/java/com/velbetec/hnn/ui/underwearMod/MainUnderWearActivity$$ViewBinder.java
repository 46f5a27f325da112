/*
 * Connects MainUnderWearActivity's toolbar, title, list, tab bar, pager and scrollable container
 * fields to views found by id, and clears them on unbind. Each lookup goes through
 * findRequiredView and castView. A missing id, or a view of another class, therefore fails during
 * bind with a message naming the field.
 */
package com.velbetec.hnn.ui.underwearMod;

import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.frame.core.widget.ScrollableLayout;
import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.DiyTablayout.MagicIndicator;

public class MainUnderWearActivity$$ViewBinder<T extends com.velbetec.hnn.ui.underwearMod.MainUnderWearActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    // Field names and ids differ here: recyclerView comes from the underwear_recyclerView id, and
    // vpSwitchTab from vp_switch_tab.
    view = finder.findRequiredView(source, R.id.underwear_recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.underwear_recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.stickybar, "field 'stickybar'");
    // stickybar is cast to the app's own MagicIndicator class.
    target.stickybar = (MagicIndicator) finder.castView(view, R.id.stickybar, "field 'stickybar'");
    view = finder.findRequiredView(source, R.id.vp_switch_tab, "field 'vpSwitchTab'");
    target.vpSwitchTab = (ViewPager) finder.castView(view, R.id.vp_switch_tab, "field 'vpSwitchTab'");
    view = finder.findRequiredView(source, R.id.scrollableLayout, "field 'scrollableLayout'");
    target.scrollableLayout = (ScrollableLayout) finder.castView(view, R.id.scrollableLayout, "field 'scrollableLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field set in bind, so the activity holds no views after unbind.
    target.toolbar = null;
    target.title = null;
    target.recyclerView = null;
    target.stickybar = null;
    target.vpSwitchTab = null;
    target.scrollableLayout = null;
  }
}
