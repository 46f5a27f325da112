/*
 * Binds the ten required children of R.layout.activity_stall_seachlist, plus its ConstraintLayout
 * root, to final fields. Either inflate method builds the tree and passes the root to bind. Bind
 * resolves each child by id in constructor order, wraps the layout_title include in a
 * LayoutHeadSeach2Binding, and builds the binding only when all of them are present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first id that was not found.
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

public final class ActivityStallSeachlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, not a layout container, so callers can set its text or style directly.
   */
  @NonNull
  public final TextView defualLayout;

  @NonNull
  public final ImageView ivListType;

  /**
   * Stores a nested binding for the title include rather than the included view itself.
   */
  @NonNull
  public final LayoutHeadSeach2Binding layoutTitle;

  @NonNull
  public final LinearLayout nodataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Also a TextView despite its name; bind fails with ClassCastException if the layout declares
   * another type under this id.
   */
  @NonNull
  public final TextView renqiLayout;

  @NonNull
  public final LinearLayout screenLayout;

  @NonNull
  public final LinearLayout seachLayout;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout switchListLayout;

  /**
   * Private so instances come only from bind, after every view is confirmed non-null.
   */
  private ActivityStallSeachlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView defualLayout, @NonNull ImageView ivListType,
      @NonNull LayoutHeadSeach2Binding layoutTitle, @NonNull LinearLayout nodataLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView renqiLayout,
      @NonNull LinearLayout screenLayout, @NonNull LinearLayout seachLayout,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull LinearLayout switchListLayout) {
    this.rootView = rootView;
    this.defualLayout = defualLayout;
    this.ivListType = ivListType;
    this.layoutTitle = layoutTitle;
    this.nodataLayout = nodataLayout;
    this.recyclerView = recyclerView;
    this.renqiLayout = renqiLayout;
    this.screenLayout = screenLayout;
    this.seachLayout = seachLayout;
    this.smartRefresh = smartRefresh;
    this.switchListLayout = switchListLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStallSeachlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStallSeachlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root; attaching, if
    // requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stall_seachlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStallSeachlistBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    // The checks run in constructor order; id is overwritten before each lookup, so after a break
    // it identifies exactly the view that returned null.
    missingId: {
      id = R.id.defual_layout;
      TextView defualLayout = ViewBindings.findChildViewById(rootView, id);
      if (defualLayout == null) {
        break missingId;
      }

      id = R.id.iv_list_type;
      ImageView ivListType = ViewBindings.findChildViewById(rootView, id);
      if (ivListType == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutHeadSeach2Binding.bind always receives an
      // existing include view.
      LayoutHeadSeach2Binding binding_layoutTitle = LayoutHeadSeach2Binding.bind(layoutTitle);

      id = R.id.nodata_layout;
      LinearLayout nodataLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodataLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.renqi_layout;
      TextView renqiLayout = ViewBindings.findChildViewById(rootView, id);
      if (renqiLayout == null) {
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

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout,
      // even when every child was found.
      return new ActivityStallSeachlistBinding((ConstraintLayout) rootView, defualLayout,
          ivListType, binding_layoutTitle, nodataLayout, recyclerView, renqiLayout, screenLayout,
          seachLayout, smartRefresh, switchListLayout);
    }
    // For example, if every view up to seach_layout is found but smartRefresh is not, id is
    // R.id.smartRefresh and the message ends in ":id/smartRefresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
