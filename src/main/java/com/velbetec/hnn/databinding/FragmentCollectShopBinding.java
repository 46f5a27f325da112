/*
 * Inflates fragment_collect_shop and holds typed handles to its ConstraintLayout root, a
 * LinearLayout with id nodata_layout, a RecyclerView with id recyclerView_shop and a
 * SmartRefreshLayout with id smartRefresh. bind requires all three children and checks them in
 * that order, so the exception names the earliest one missing. Both inflate overloads end in bind,
 * so the same checks apply whichever entry point is used.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCollectShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout nodataLayout;

  @NonNull
  public final RecyclerView recyclerViewShop;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentCollectShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout nodataLayout, @NonNull RecyclerView recyclerViewShop,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.nodataLayout = nodataLayout;
    this.recyclerViewShop = recyclerViewShop;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root without attaching it;
    // attaching, when asked, is done by addView.
    View root = inflater.inflate(R.layout.fragment_collect_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectShopBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.nodata_layout;
      LinearLayout nodataLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodataLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_shop;
      RecyclerView recyclerViewShop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShop == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      // The generic lookup is cast to SmartRefreshLayout at assignment, so a view of another type
      // under this id throws ClassCastException rather than breaking out.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null.
      return new FragmentCollectShopBinding((ConstraintLayout) rootView, nodataLayout,
          recyclerViewShop, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
