/*
 * Gives typed access to the views of the activity_home_seach_shop_item_1 layout, whose root is a
 * RelativeLayout. Both inflate overloads funnel into bind, which checks four descendants by id. It
 * builds the binding only when all four exist and otherwise throws a NullPointerException with the
 * absent id's name.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class ActivityHomeSeachShopItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as the root, because bind takes it from rootView itself rather than
   * from a lookup.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemShopName;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final ImageView vipImage;

  private ActivityHomeSeachShopItem1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView itemPrice,
      @NonNull TextView itemShopName, @NonNull ImageView shopImage, @NonNull ImageView vipImage) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemPrice = itemPrice;
    this.itemShopName = itemShopName;
    this.shopImage = shopImage;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSeachShopItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSeachShopItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens next, and only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_seach_shop_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSeachShopItem1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast is not a lookup, so it can never break out. A root of another class throws
      // ClassCastException here before any child is checked.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      // Children are checked in the order item_price, item_shop_name, shop_image, vip_image, and
      // the first one absent is the one reported.
      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_shop_name;
      TextView itemShopName = ViewBindings.findChildViewById(rootView, id);
      if (itemShopName == null) {
        break missingId;
      }

      id = R.id.shop_image;
      ImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.vip_image;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      return new ActivityHomeSeachShopItem1Binding((RelativeLayout) rootView, itemLayout, itemPrice,
          itemShopName, shopImage, vipImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
