/*
 * Binds the custom no-network layout, a LinearLayout root that is also published as noNetworkView,
 * plus one required text view. inflate creates the tree and bind either returns the binding or
 * throws with the missing id.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class MsvCustomNoNetworkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, reachable here as a public field and also through getRoot; the two never
   * differ.
   */
  @NonNull
  public final LinearLayout noNetworkView;

  @NonNull
  public final AppCompatTextView noNetworkViewTv;

  private MsvCustomNoNetworkViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noNetworkView, @NonNull AppCompatTextView noNetworkViewTv) {
    this.rootView = rootView;
    this.noNetworkView = noNetworkView;
    this.noNetworkViewTv = noNetworkViewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsvCustomNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsvCustomNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives correct layout params while leaving
    // attachment to attachToParent below.
    View root = inflater.inflate(R.layout.msv_custom_no_network_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsvCustomNoNetworkViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // No lookup is needed for the root; casting it first means a non-LinearLayout root throws
      // ClassCastException before the text view is checked.
      LinearLayout noNetworkView = (LinearLayout) rootView;

      id = R.id.no_network_view_tv;
      AppCompatTextView noNetworkViewTv = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkViewTv == null) {
        break missingId;
      }

      return new MsvCustomNoNetworkViewBinding((LinearLayout) rootView, noNetworkView,
          noNetworkViewTv);
    }
    // Only the no_network_view_tv lookup can break out, so that is the only name this message can
    // carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
