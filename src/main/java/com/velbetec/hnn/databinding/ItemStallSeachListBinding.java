/*
 * Binds a list row layout rooted in a ConstraintLayout, holding a RadiusImageView and text views,
 * to public final fields. The inflate overloads inflate the layout without attaching, optionally
 * add it to the parent, and pass it to bind. bind checks each id in order and builds the instance
 * only if all were found; the first absent id is reported through a NullPointerException.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemStallSeachListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemLocation;

  @NonNull
  public final TextView itemRemark;

  @NonNull
  public final TextView itemShopName;

  /**
   * Typed as RadiusImageView; the lookup result is cast on assignment, so a plain ImageView at
   * shop_image would fail with ClassCastException.
   */
  @NonNull
  public final RadiusImageView shopImage;

  private ItemStallSeachListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemLocation, @NonNull TextView itemRemark,
      @NonNull TextView itemShopName, @NonNull RadiusImageView shopImage) {
    this.rootView = rootView;
    this.itemLocation = itemLocation;
    this.itemRemark = itemRemark;
    this.itemShopName = itemShopName;
    this.shopImage = shopImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStallSeachListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStallSeachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated view itself; attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stall_seach_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStallSeachListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with item_location found and item_remark absent, id holds R.id.item_remark at the
    // break and item_shop_name and shop_image are never searched.
    missingId: {
      id = R.id.item_location;
      AppCompatTextView itemLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.item_remark;
      TextView itemRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.item_shop_name;
      TextView itemShopName = ViewBindings.findChildViewById(rootView, id);
      if (itemShopName == null) {
        break missingId;
      }

      id = R.id.shop_image;
      RadiusImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      return new ItemStallSeachListBinding((ConstraintLayout) rootView, itemLocation, itemRemark,
          itemShopName, shopImage);
    }
    // getResourceName gives the package:type/entry form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
