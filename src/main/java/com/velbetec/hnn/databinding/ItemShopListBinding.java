/*
 * Binds the item_shop_list layout, which needs the same nine views as the grid item: a
 * ConstraintLayout root plus eight children found by id. inflate builds the tree and calls bind on
 * its root. bind walks the ids in a fixed order and gives up at the first one not found, throwing
 * NullPointerException with that id's resource name. On success all views are stored once in
 * public final fields.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class ItemShopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view, so itemLayout and getRoot() always return one object.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Declared as AppCompatTextView, so the layout's item_location view must be that type; a plain
   * TextView there would throw ClassCastException during bind.
   */
  @NonNull
  public final AppCompatTextView itemLocation;

  @NonNull
  public final TextView itemNo;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemShopName;

  @NonNull
  public final TextView seachButton;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView stallName;

  @NonNull
  public final ImageView vipImage;

  private ItemShopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull AppCompatTextView itemLocation,
      @NonNull TextView itemNo, @NonNull TextView itemPrice, @NonNull TextView itemShopName,
      @NonNull TextView seachButton, @NonNull ImageView shopImage, @NonNull TextView stallName,
      @NonNull ImageView vipImage) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemLocation = itemLocation;
    this.itemNo = itemNo;
    this.itemPrice = itemPrice;
    this.itemShopName = itemShopName;
    this.seachButton = seachButton;
    this.shopImage = shopImage;
    this.stallName = stallName;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is not attached and has no container to build its layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root instead of parent; attaching is
    // done by addView, which throws NullPointerException when parent is null and attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The root is cast before any child is looked up, so a non-ConstraintLayout root throws
      // ClassCastException ahead of any missing-view report.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.item_location;
      AppCompatTextView itemLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.item_no;
      TextView itemNo = ViewBindings.findChildViewById(rootView, id);
      if (itemNo == null) {
        break missingId;
      }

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

      id = R.id.seach_button;
      TextView seachButton = ViewBindings.findChildViewById(rootView, id);
      if (seachButton == null) {
        break missingId;
      }

      id = R.id.shop_image;
      ImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.stall_name;
      TextView stallName = ViewBindings.findChildViewById(rootView, id);
      if (stallName == null) {
        break missingId;
      }

      // vip_image is checked last, so its absence is reported only after the seven earlier lookups
      // succeed.
      id = R.id.vip_image;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      return new ItemShopListBinding((ConstraintLayout) rootView, itemLayout, itemLocation, itemNo,
          itemPrice, itemShopName, seachButton, shopImage, stallName, vipImage);
    }
    // The message is built from the id of the lookup that failed, e.g. one ending in "id/item_no"
    // when only item_no is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
