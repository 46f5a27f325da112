/*
 * Wraps the fragment_pulldown_web layout, whose root is a SmartRefreshLayout containing a
 * LollipopFixedWebView. inflate builds the tree and bind checks for the single required web view.
 * Both the private root and refreshLayout point at the same SmartRefreshLayout.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.velbetec.hnn.webview.LollipopFixedWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPulldownWebBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LollipopFixedWebView webView;

  private FragmentPulldownWebBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPulldownWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPulldownWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pulldown_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPulldownWebBinding bind(@NonNull View rootView) {
    // The root is not looked up by id; it is cast directly, so refreshLayout and rootView are one
    // object and a root of another class throws here.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    // Only one child is required, so a direct null check replaces the labelled block used by the
    // other bindings.
    LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.webView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // refreshLayout and the first argument are the same instance, cast twice.
    return new FragmentPulldownWebBinding((SmartRefreshLayout) rootView, refreshLayout, webView);
  }
}
