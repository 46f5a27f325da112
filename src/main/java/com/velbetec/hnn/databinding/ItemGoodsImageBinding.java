/*
 * Binds the item_goods_image layout, a LinearLayout root holding the single ImageView goodsIamge,
 * so callers reach the image without a lookup of their own. inflate ends in bind, which throws
 * naming goods_iamge if that child is absent.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class ItemGoodsImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodsIamge;

  /**
   * Private, so instances come only from bind, after goodsIamge has been found.
   */
  private ItemGoodsImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView goodsIamge) {
    this.rootView = rootView;
    this.goodsIamge = goodsIamge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the binding's root is the new view and not the parent, then attaches with
   * addView only on request; a null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static ItemGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // With only one lookup, any failure reports goods_iamge.
      id = R.id.goods_iamge;
      ImageView goodsIamge = ViewBindings.findChildViewById(rootView, id);
      if (goodsIamge == null) {
        break missingId;
      }

      // The cast runs after the lookup succeeds, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      return new ItemGoodsImageBinding((LinearLayout) rootView, goodsIamge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
