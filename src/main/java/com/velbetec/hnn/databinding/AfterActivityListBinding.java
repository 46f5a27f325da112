/*
 * Binds the after_activity_list layout, whose root must be a FrameLayout, to five typed view
 * fields. inflate inflates R.layout.after_activity_list and hands the root to bind. bind looks up
 * the status view, list, search view, refresh layout and title bar in that order. It either builds
 * the binding through the private constructor or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.searchview.MaterialSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class AfterActivityListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MultipleStatusView mStatusView;

  @NonNull
  public final RecyclerView rvAfter;

  @NonNull
  public final MaterialSearchView searchView;

  /**
   * bind checks only that this SmartRefreshLayout and mStatusView each exist below the root; it
   * does not check how they are nested in the layout.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TitleBar titleBar;

  private AfterActivityListBinding(@NonNull FrameLayout rootView,
      @NonNull MultipleStatusView mStatusView, @NonNull RecyclerView rvAfter,
      @NonNull MaterialSearchView searchView, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.mStatusView = mStatusView;
    this.rvAfter = rvAfter;
    this.searchView = searchView;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then attaches by hand, so that bind receives the layout root rather
   * than the parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static AfterActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.after_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterActivityListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Five lookups in order. For example, a layout that lacks search_view passes m_status_view and
    // rv_after, then breaks with id set to R.id.search_view.
    missingId: {
      id = R.id.m_status_view;
      MultipleStatusView mStatusView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusView == null) {
        break missingId;
      }

      id = R.id.rv_after;
      RecyclerView rvAfter = ViewBindings.findChildViewById(rootView, id);
      if (rvAfter == null) {
        break missingId;
      }

      id = R.id.search_view;
      MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups pass; a root of another class throws
      // ClassCastException here.
      return new AfterActivityListBinding((FrameLayout) rootView, mStatusView, rvAfter, searchView,
          srlRefresh, titleBar);
    }
    // Converts the failed id to its resource name so that the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
