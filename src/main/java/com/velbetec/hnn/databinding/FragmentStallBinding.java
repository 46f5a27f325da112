/*
 * Inflates the fragment_stall layout and exposes its ConstraintLayout root and eight required
 * child views as typed final fields, so callers skip repeated id lookups. An instance comes only
 * from bind, either called directly on an existing view tree or reached through inflate, which
 * builds the tree first and then passes it to bind. bind resolves every required view or throws,
 * so a constructed binding never carries a null field, and the fields never change afterwards.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView floorView;

  /**
   * Wraps the included header layout in its own binding, so the header's children are reached as
   * layoutTitle's fields rather than through this class.
   */
  @NonNull
  public final HeadSeachBinding layoutTitle;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout nodataLayout;

  @NonNull
  public final RecyclerView rigthRecycview;

  @NonNull
  public final RelativeLayout rlScreen;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Private, so every instance goes through bind's presence checks; it only stores the references
   * it is given.
   */
  private FragmentStallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView floorView,
      @NonNull HeadSeachBinding layoutTitle, @NonNull LinearLayout llScreen,
      @NonNull LinearLayout nodataLayout, @NonNull RecyclerView rigthRecycview,
      @NonNull RelativeLayout rlScreen, @NonNull RecyclerView rvLeft,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.floorView = floorView;
    this.layoutTitle = layoutTitle;
    this.llScreen = llScreen;
    this.nodataLayout = nodataLayout;
    this.rigthRecycview = rigthRecycview;
    this.rlScreen = rlScreen;
    this.rvLeft = rvLeft;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is not attached; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and this
    // returns the layout's own root; attaching happens in addView below, which throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_stall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was absent;
    // checks follow field order, so if rv_left and smartRefresh were both missing the message
    // would name rv_left.
    missingId: {
      id = R.id.floor_view;
      TextView floorView = ViewBindings.findChildViewById(rootView, id);
      if (floorView == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      HeadSeachBinding binding_layoutTitle = HeadSeachBinding.bind(layoutTitle);

      id = R.id.ll_screen;
      LinearLayout llScreen = ViewBindings.findChildViewById(rootView, id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.nodata_layout;
      LinearLayout nodataLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodataLayout == null) {
        break missingId;
      }

      id = R.id.rigth_recycview;
      RecyclerView rigthRecycview = ViewBindings.findChildViewById(rootView, id);
      if (rigthRecycview == null) {
        break missingId;
      }

      id = R.id.rl_screen;
      RelativeLayout rlScreen = ViewBindings.findChildViewById(rootView, id);
      if (rlScreen == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the cast still fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentStallBinding((ConstraintLayout) rootView, floorView, binding_layoutTitle,
          llScreen, nodataLayout, rigthRecycview, rlScreen, rvLeft, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
