/*
 * Binds the activity_shop_new layout, whose root is a ConstraintLayout, to public final fields,
 * among them a RecyclerView, a SmartRefreshLayout and a nested LayoutTitleBinding for the
 * header_title view. bind looks the children up by id in declaration order. The header is found as
 * a plain View and handed to LayoutTitleBinding.bind, so its own children are reached through
 * headerTitle rather than through fields here. Any missing id stops the lookups and ends in a
 * NullPointerException naming that id; otherwise the private constructor stores the eleven
 * references.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShopNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a view, so code here reaches the header only through that
   * binding's own members.
   */
  @NonNull
  public final LayoutTitleBinding headerTitle;

  @NonNull
  public final ImageView ivListType;

  @NonNull
  public final LinearLayout nodataLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final RecyclerView recyclerViewShop;

  @NonNull
  public final LinearLayout screenLayout;

  @NonNull
  public final LinearLayout seachLayout;

  /**
   * Typed as the SmartRefreshLayout from the scwang refresh library, so the view with id
   * smartRefresh must be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout switchListLayout;

  @NonNull
  public final TextView zongheLayout;

  private ActivityShopNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding headerTitle, @NonNull ImageView ivListType,
      @NonNull LinearLayout nodataLayout, @NonNull LinearLayout priceLayout,
      @NonNull TextView priceView, @NonNull RecyclerView recyclerViewShop,
      @NonNull LinearLayout screenLayout, @NonNull LinearLayout seachLayout,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull LinearLayout switchListLayout,
      @NonNull TextView zongheLayout) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.ivListType = ivListType;
    this.nodataLayout = nodataLayout;
    this.priceLayout = priceLayout;
    this.priceView = priceView;
    this.recyclerViewShop = recyclerViewShop;
    this.screenLayout = screenLayout;
    this.seachLayout = seachLayout;
    this.smartRefresh = smartRefresh;
    this.switchListLayout = switchListLayout;
    this.zongheLayout = zongheLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no container layout parameters
    // until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. The addView step that
    // follows does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.header_title;
      // Looked up as a plain View because only the nested binding is stored. A missing
      // header_title ends binding here, before LayoutTitleBinding.bind is reached.
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from LayoutTitleBinding.bind is raised
      // ahead of any check on iv_list_type or later ids.
      LayoutTitleBinding binding_headerTitle = LayoutTitleBinding.bind(headerTitle);

      id = R.id.iv_list_type;
      ImageView ivListType = ViewBindings.findChildViewById(rootView, id);
      if (ivListType == null) {
        break missingId;
      }

      id = R.id.nodata_layout;
      LinearLayout nodataLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodataLayout == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.recyclerView_shop;
      RecyclerView recyclerViewShop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShop == null) {
        break missingId;
      }

      id = R.id.screen_layout;
      LinearLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.seach_layout;
      LinearLayout seachLayout = ViewBindings.findChildViewById(rootView, id);
      if (seachLayout == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.switchList_layout;
      LinearLayout switchListLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchListLayout == null) {
        break missingId;
      }

      id = R.id.zonghe_layout;
      TextView zongheLayout = ViewBindings.findChildViewById(rootView, id);
      if (zongheLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast needs rootView to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityShopNewBinding((ConstraintLayout) rootView, binding_headerTitle,
          ivListType, nodataLayout, priceLayout, priceView, recyclerViewShop, screenLayout,
          seachLayout, smartRefresh, switchListLayout, zongheLayout);
    }
    // Resource names keep the id as declared, for example "com.velbetec.hnn:id/smartRefresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
