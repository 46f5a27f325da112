/*
 * Binds the item_goods_remark layout, a LinearLayout root with two TextView children, tv1 and tv2,
 * to a holder. inflate ends in bind, which finds both children in order or throws, naming the
 * first missing id.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class ItemGoodsRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private, so every instance comes from bind with both text views already found.
   */
  private ItemGoodsRemarkBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned root is the item view rather than the parent, and attaches
   * with addView only on request; a null parent with attachToParent true throws there.
   */
  @NonNull
  public static ItemGoodsRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_1 is looked up first, so if both are absent the message names tv_1.
   */
  @NonNull
  public static ItemGoodsRemarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a wrong root type surfaces
      // as ClassCastException.
      return new ItemGoodsRemarkBinding((LinearLayout) rootView, tv1, tv2);
    }
    // Example: with tv_1 present and tv_2 absent, id is left at R.id.tv_2, and the message ends
    // with its package:id/tv_2 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
