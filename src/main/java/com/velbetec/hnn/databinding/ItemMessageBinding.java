/*
 * Gives typed access to the views of the item_message layout. inflate builds the view tree from
 * R.layout.item_message and hands its root to bind, which looks up the five required children by
 * id and keeps them in final fields next to the ConstraintLayout root. bind can also be called on
 * a tree inflated elsewhere. Only bind calls the private constructor, so each field is set once
 * and never changes.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class ItemMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemLocation;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemShopName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView shopImage;

  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemLocation,
      @NonNull TextView itemPrice, @NonNull TextView itemShopName, @NonNull TextView itemTime,
      @NonNull ImageView shopImage) {
    this.rootView = rootView;
    this.itemLocation = itemLocation;
    this.itemPrice = itemPrice;
    this.itemShopName = itemShopName;
    this.itemTime = itemTime;
    this.shopImage = shopImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is inflated without a parent to build its layout params
    // from, and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because LayoutInflater would otherwise return parent instead of the
    // new root, and bind must receive the root. Attaching is done by addView below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.item_location;
      TextView itemLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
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

      // If both item_time and item_location are absent, the search stops at item_location, the
      // first lookup, so only that id is reported.
      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.shop_image;
      ImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemMessageBinding((ConstraintLayout) rootView, itemLocation, itemPrice,
          itemShopName, itemTime, shopImage);
    }
    // getResourceName returns the "package:type/entry" form, e.g. "com.velbetec.hnn:id/item_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
