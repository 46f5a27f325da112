/*
 * Binds the item_collect_shop_list layout to a holder with a ConstraintLayout root and six
 * children: four TextView, one AppCompatTextView and one ImageView. Inflating goes through
 * inflate, which always ends in bind. bind resolves the children in declaration order and throws a
 * NullPointerException naming the first missing id, instead of returning a partly filled holder.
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

public final class ItemCollectShopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field is final and set once in the constructor, so a holder stays tied to the one view
   * tree it was bound from.
   */
  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final AppCompatTextView itemLocation;

  @NonNull
  public final TextView itemNo;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemShopName;

  @NonNull
  public final ImageView shopImage;

  /**
   * Private, so every instance comes from bind with all six views already checked non-null.
   */
  private ItemCollectShopListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteButton, @NonNull AppCompatTextView itemLocation,
      @NonNull TextView itemNo, @NonNull TextView itemPrice, @NonNull TextView itemShopName,
      @NonNull ImageView shopImage) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.itemLocation = itemLocation;
    this.itemNo = itemNo;
    this.itemPrice = itemPrice;
    this.itemShopName = itemShopName;
    this.shopImage = shopImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static ItemCollectShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated detached and added only on request, so getRoot returns the item
   * itself; attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ItemCollectShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with item_price absent, delete_button, item_location and item_no are found, then the
   * break leaves id at R.id.item_price, and the message names item_price even if shop_image is
   * also missing.
   */
  @NonNull
  public static ItemCollectShopListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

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

      id = R.id.shop_image;
      ImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      // This cast runs only after all six lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view message.
      return new ItemCollectShopListBinding((ConstraintLayout) rootView, deleteButton, itemLocation,
          itemNo, itemPrice, itemShopName, shopImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
