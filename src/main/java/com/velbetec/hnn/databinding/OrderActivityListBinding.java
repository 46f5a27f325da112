/*
 * Inflates the order list screen and holds typed references to its root ConstraintLayout and eight
 * child views: a container FrameLayout, two ImageViews, a MaterialSearchView, two TabLayouts, a
 * TabControlView and a TitleBar. Both inflate overloads pass the inflated root to bind. bind looks
 * up each child id in a fixed order and then either builds the binding or throws, naming the first
 * id it could not find. Callers take getRoot as the view to show and reach each child through its
 * public final field without searching the tree again.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.searchview.MaterialSearchView;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.TabControlView;

public final class OrderActivityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final TabLayout tab2Layout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabControlView tcvSelect;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null before calling it.
   */
  private OrderActivityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivFilter, @NonNull ImageView ivSearch,
      @NonNull MaterialSearchView searchView, @NonNull TabLayout tab2Layout,
      @NonNull TabLayout tabLayout, @NonNull TabControlView tcvSelect, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.searchView = searchView;
    this.tab2Layout = tab2Layout;
    this.tabLayout = tabLayout;
    this.tcvSelect = tcvSelect;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below; a non-null parent
    // still supplies the LayoutParams for the root. Passing true with a null parent reaches
    // parent.addView on null and fails.
    View root = inflater.inflate(R.layout.order_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor and goes
    // straight to the throw; reaching the return means all eight views were found.
    missingId: {
      id = R.id.fl_container;
      // findChildViewById searches the views below rootView, and the result is cast to FrameLayout
      // when assigned, so a view of another type under this id throws ClassCastException rather
      // than being reported as missing.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.search_view;
      MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tab2_layout;
      TabLayout tab2Layout = ViewBindings.findChildViewById(rootView, id);
      if (tab2Layout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tcv_select;
      TabControlView tcvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tcvSelect == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new OrderActivityListBinding((ConstraintLayout) rootView, flContainer, ivFilter,
          ivSearch, searchView, tab2Layout, tabLayout, tcvSelect, titleBar);
    }
    // getResourceName returns the full name with the package prefix, for example ending in
    // id/fl_container, so the message names the exact id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
