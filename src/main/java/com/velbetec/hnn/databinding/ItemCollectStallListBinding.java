/*
 * Binds the item_collect_stall_list layout to a ConstraintLayout-rooted holder with five children:
 * three TextView, one AppCompatTextView and one RadiusImageView from the xui library. Either
 * inflate method inflates the layout detached, optionally adds the root to the parent, and calls
 * bind. bind resolves the children in order and throws, naming the first id it cannot find.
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

public final class ItemCollectStallListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final AppCompatTextView itemLocation;

  @NonNull
  public final TextView itemRemark;

  @NonNull
  public final TextView itemShopName;

  /**
   * Typed as RadiusImageView, so if the shop_image view in this layout is a plain ImageView, the
   * assignment from the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final RadiusImageView shopImage;

  private ItemCollectStallListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteButton, @NonNull AppCompatTextView itemLocation,
      @NonNull TextView itemRemark, @NonNull TextView itemShopName,
      @NonNull RadiusImageView shopImage) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.itemLocation = itemLocation;
    this.itemRemark = itemRemark;
    this.itemShopName = itemShopName;
    this.shopImage = shopImage;
  }

  /**
   * Returns the ConstraintLayout type directly, so callers need no cast to reach
   * constraint-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ItemCollectStallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the binding's root is the item view rather than the parent, then attaches
   * by hand; a null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static ItemCollectStallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_stall_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is delete_button, item_location, item_remark, item_shop_name, shop_image; the
   * first absent one is the one reported.
   */
  @NonNull
  public static ItemCollectStallListBinding bind(@NonNull View rootView) {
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

      // The cast runs only after every lookup succeeds, so a wrong root type fails with
      // ClassCastException rather than with the missing-view message.
      return new ItemCollectStallListBinding((ConstraintLayout) rootView, deleteButton,
          itemLocation, itemRemark, itemShopName, shopImage);
    }
    // getResourceName returns the package:id/name form of id; for example, the name ends in
    // id/item_remark when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
