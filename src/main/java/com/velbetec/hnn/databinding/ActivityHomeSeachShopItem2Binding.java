/*
 * Gives typed access to two descendants of the activity_home_seach_shop_item_2 layout, a TextView
 * and an ImageView under a LinearLayout root. The inflate overloads and direct calls all end in
 * bind. bind builds the binding only when both ids are found and otherwise throws a
 * NullPointerException naming the missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class ActivityHomeSeachShopItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemShopName;

  @NonNull
  public final ImageView vipImage;

  private ActivityHomeSeachShopItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView itemShopName, @NonNull ImageView vipImage) {
    this.rootView = rootView;
    this.itemShopName = itemShopName;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSeachShopItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSeachShopItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, is returned and bound. If
    // attachToParent is true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_home_seach_shop_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSeachShopItem2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // item_shop_name is checked before vip_image, so when both are absent only item_shop_name is
      // reported.
      id = R.id.item_shop_name;
      TextView itemShopName = ViewBindings.findChildViewById(rootView, id);
      if (itemShopName == null) {
        break missingId;
      }

      id = R.id.vip_image;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root class throws ClassCastException even
      // though both children were found.
      return new ActivityHomeSeachShopItem2Binding((LinearLayout) rootView, itemShopName, vipImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
