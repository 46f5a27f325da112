/*
 * Wraps the active_activity_seven_day layout in typed final fields so callers reach its views
 * without repeated lookups. Both inflate methods end in bind, and bind can also be called directly
 * on a root that is already inflated. bind looks up four required children in a fixed order and
 * builds the binding only when every one is found. Otherwise it throws, naming the first id that
 * was not found. The root LinearLayout is held twice, as the private root and as
 * containerFrameLayout.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class ActiveActivitySevenDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerFrameLayout;

  @NonNull
  public final MultipleStatusView mStatusView;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TitleBar titleBar;

  private ActiveActivitySevenDayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerFrameLayout, @NonNull MultipleStatusView mStatusView,
      @NonNull RecyclerView rvHot, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.containerFrameLayout = containerFrameLayout;
    this.mStatusView = mStatusView;
    this.rvHot = rvHot;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveActivitySevenDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, and the root is not
    // attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveActivitySevenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return the layout's own root rather than
    // parent, which is what bind needs. A non-null parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.active_activity_seven_day, parent, false);
    // Attaching by hand keeps root as the value handed to bind. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveActivitySevenDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // containerFrameLayout is the root itself cast to LinearLayout, so a root of any other type
      // throws ClassCastException before any child is looked up.
      LinearLayout containerFrameLayout = (LinearLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // Each found view is cast to its declared type on assignment, so a view of the wrong type
      // throws ClassCastException instead.
      id = R.id.m_status_view;
      MultipleStatusView mStatusView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusView == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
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

      return new ActiveActivitySevenDayBinding((LinearLayout) rootView, containerFrameLayout,
          mStatusView, rvHot, srlRefresh, titleBar);
    }
    // For example, if rv_hot is absent, id still holds R.id.rv_hot and the message ends with its
    // full resource name, ending in id/rv_hot. Lookups after the failing one never run, so only
    // one missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
