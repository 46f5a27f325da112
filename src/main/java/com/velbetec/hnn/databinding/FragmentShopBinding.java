/*
 * Collects typed references to the views of the fragment_shop layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes its root to bind. bind checks eleven ids
 * in order and either builds the holder or throws. One of the eleven, header_title, is an included
 * layout, so it is wrapped in its own LayoutHeadSeach2Binding instead of being stored as a bare
 * view. Callers reach the nested views through that field.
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

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View; callers reach header_title's own children through it, and its
   * root is the view found by id header_title.
   */
  @NonNull
  public final LayoutHeadSeach2Binding headerTitle;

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

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout switchListLayout;

  @NonNull
  public final TextView zongheLayout;

  /**
   * Private and called only from bind after each lookup succeeded; the header binding arrives
   * already built.
   */
  private FragmentShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeadSeach2Binding headerTitle, @NonNull ImageView ivListType,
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
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root. addView then attaches
    // it manually, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The first null lookup breaks out with id still set to the id that failed; later lookups are
    // skipped.
    missingId: {
      id = R.id.header_title;
      // Kept as a plain View because it is only handed to LayoutHeadSeach2Binding.bind, which does
      // its own typed lookups inside it.
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // Built before the remaining lookups run, so any exception from the nested bind propagates
      // uncaught before iv_list_type is checked.
      LayoutHeadSeach2Binding binding_headerTitle = LayoutHeadSeach2Binding.bind(headerTitle);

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
      // This SmartRefreshLayout is a descendant found by id, not the root; the root stays the
      // ConstraintLayout.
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

      // Reached only after all eleven checks pass; the cast throws if the root is not a
      // ConstraintLayout.
      return new FragmentShopBinding((ConstraintLayout) rootView, binding_headerTitle, ivListType,
          nodataLayout, priceLayout, priceView, recyclerViewShop, screenLayout, seachLayout,
          smartRefresh, switchListLayout, zongheLayout);
    }
    // id here is the first missing one, such as R.id.price_view, giving a message that ends in
    // id/price_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
