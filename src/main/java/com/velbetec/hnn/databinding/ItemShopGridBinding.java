/*
 * Binds the item_shop_grid layout, whose ConstraintLayout root holds eight required child views.
 * inflate creates the tree and bind checks each child by id in a fixed order, stopping at the
 * first absent one. The root is exposed twice, through getRoot() and through itemLayout, and both
 * return the same object. The public final fields let callers read the views directly; the private
 * constructor that sets them is reached only from bind.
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

public final class ItemShopGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself rather than searching the children
   * for it.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Typed as AppCompatTextView, so the view with id item_location must be that class or a
   * subclass; any other type fails with ClassCastException where findChildViewById's result is
   * assigned.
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

  private ItemShopGridBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemShopGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout root rather than parent; addView then
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopGridBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child exists.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.item_location;
      AppCompatTextView itemLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
        break missingId;
      }

      // Order matters for the report: if item_no and vip_image are both missing, bind stops at
      // item_no, the second lookup, and the message names only item_no.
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

      id = R.id.vip_image;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new ItemShopGridBinding((ConstraintLayout) rootView, itemLayout, itemLocation, itemNo,
          itemPrice, itemShopName, seachButton, shopImage, stallName, vipImage);
    }
    // id holds the last id tried, which is the missing one, e.g. "com.velbetec.hnn:id/stall_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
