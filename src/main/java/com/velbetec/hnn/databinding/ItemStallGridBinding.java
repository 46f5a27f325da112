/*
 * Binds the child views of a row layout rooted in a ConstraintLayout to public final fields.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated tree to bind. Both routes run the same ordered lookups, and the private constructor is
 * reached only when every lookup returned a view, so no field of a returned instance is null.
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

public final class ItemStallGridBinding implements ViewBinding {
  /**
   * Handed out by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemNo;

  @NonNull
  public final AppCompatTextView itemPrice;

  @NonNull
  public final TextView itemShopName;

  @NonNull
  public final ImageView ivGoodsHot;

  @NonNull
  public final TextView seachButton;

  @NonNull
  public final ImageView shopImage;

  private ItemStallGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemNo, @NonNull AppCompatTextView itemPrice,
      @NonNull TextView itemShopName, @NonNull ImageView ivGoodsHot, @NonNull TextView seachButton,
      @NonNull ImageView shopImage) {
    this.rootView = rootView;
    this.itemNo = itemNo;
    this.itemPrice = itemPrice;
    this.itemShopName = itemShopName;
    this.ivGoodsHot = ivGoodsHot;
    this.seachButton = seachButton;
    this.shopImage = shopImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStallGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: nothing is attached, and the inflated root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStallGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated view rather than the
    // parent, which bind needs; attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_stall_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStallGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the checks decides which id is reported when several are absent: with item_no
    // present and both item_price and shop_image absent, the checks stop at item_price and that is
    // the id named.
    missingId: {
      id = R.id.item_no;
      AppCompatTextView itemNo = ViewBindings.findChildViewById(rootView, id);
      if (itemNo == null) {
        break missingId;
      }

      id = R.id.item_price;
      AppCompatTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_shop_name;
      TextView itemShopName = ViewBindings.findChildViewById(rootView, id);
      if (itemShopName == null) {
        break missingId;
      }

      id = R.id.iv_goods_hot;
      ImageView ivGoodsHot = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsHot == null) {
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

      return new ItemStallGridBinding((ConstraintLayout) rootView, itemNo, itemPrice, itemShopName,
          ivGoodsHot, seachButton, shopImage);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
