/*
 * Gives typed access to the pop_supply layout, whose RelativeLayout root holds a RecyclerView and
 * an overlay view. Both inflate overloads inflate the layout detached, attach it only when asked,
 * and then call bind, which looks up the two children and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class PopSupplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSupply;

  @NonNull
  public final View vOverlay;

  private PopSupplyBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvSupply,
      @NonNull View vOverlay) {
    this.rootView = rootView;
    this.rvSupply = rvSupply;
    this.vOverlay = vOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.pop_supply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSupplyBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that fails leaves its ID in id and jumps past the return.
    missingId: {
      id = R.id.rv_supply;
      RecyclerView rvSupply = ViewBindings.findChildViewById(rootView, id);
      if (rvSupply == null) {
        break missingId;
      }

      id = R.id.v_overlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with any other root type fails here.
      return new PopSupplyBinding((RelativeLayout) rootView, rvSupply, vOverlay);
    }
    // Turns the failing ID into a readable name such as com.velbetec.hnn:id/v_overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
