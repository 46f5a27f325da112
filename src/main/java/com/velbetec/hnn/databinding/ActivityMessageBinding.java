/*
 * Binds the message screen: a title section wrapped in its own LayoutTitleBinding, a RecyclerView
 * and a SmartRefreshLayout under a ConstraintLayout root. bind resolves them in that order and
 * throws naming the first missing id, so a caller receives either a complete binding or an
 * exception.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view; it is built by LayoutTitleBinding.bind from the
   * view found under layout_title, and the title's views are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerViewShop;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView recyclerViewShop,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recyclerViewShop = recyclerViewShop;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title;
      // Looked up as plain View because only its presence is checked here; typed access comes from
      // the nested binding built on the next line.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws happens before recyclerView_shop
      // and smartRefresh are checked.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.recyclerView_shop;
      RecyclerView recyclerViewShop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShop == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      // Like the other children, this view must exist or bind fails, and a view of another class
      // under smartRefresh throws ClassCastException at the assignment.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new ActivityMessageBinding((ConstraintLayout) rootView, binding_layoutTitle,
          recyclerViewShop, smartRefresh);
    }
    // For example, if layout_title and recyclerView_shop resolve but smartRefresh does not, id
    // still holds R.id.smartRefresh, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
