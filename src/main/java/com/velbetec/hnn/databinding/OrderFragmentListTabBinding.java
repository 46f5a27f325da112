/*
 * Binds the list tab layout, whose root is a SmartRefreshLayout, to a MultipleStatusView and a
 * RecyclerView. bind finds those two ids below the root and reuses the root as srlRefresh, so
 * getRoot and srlRefresh return the same object. A missing id throws a NullPointerException that
 * names it.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class OrderFragmentListTabBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MultipleStatusView mStatusView;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private OrderFragmentListTabBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull MultipleStatusView mStatusView, @NonNull RecyclerView rvOrder,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.mStatusView = mStatusView;
    this.rvOrder = rvOrder;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentListTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment_list_tab, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentListTabBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Only two ids are looked up, m_status_view and then rv_order; if both are absent, only
      // m_status_view is reported.
      id = R.id.m_status_view;
      MultipleStatusView mStatusView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusView == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      // srlRefresh is the root itself, because the child search never matches the root's own id. A
      // root of another type throws ClassCastException here, before any message is built.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      return new OrderFragmentListTabBinding((SmartRefreshLayout) rootView, mStatusView, rvOrder,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
