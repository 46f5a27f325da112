/*
 * Holds direct references to the child views of one row layout whose root is a ConstraintLayout,
 * so callers read fields instead of repeating view lookups. Both inflate overloads end in bind,
 * which finds each child by id in a fixed order and only then calls the private constructor. A
 * child absent from the tree stops binding with a NullPointerException naming its id, so a
 * returned instance has every field set.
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

public final class ItemStallCzItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so a tree with
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemGoodsName;

  @NonNull
  public final TextView itemGoodsPrice;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTime;

  private ItemStallCzItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemGoodsName, @NonNull TextView itemGoodsPrice,
      @NonNull ImageView itemImage, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemGoodsName = itemGoodsName;
    this.itemGoodsPrice = itemGoodsPrice;
    this.itemImage = itemImage;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStallCzItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStallCzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it only supplies layout parameters and the
    // inflated view itself comes back; attaching is done below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stall_cz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStallCzItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if item_goods_name and item_goods_price are found but item_image is not, id still
    // holds R.id.item_image at the break, so the message names item_image and item_time is never
    // looked up.
    missingId: {
      id = R.id.item_goods_name;
      TextView itemGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsName == null) {
        break missingId;
      }

      id = R.id.item_goods_price;
      TextView itemGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPrice == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      return new ItemStallCzItemBinding((ConstraintLayout) rootView, itemGoodsName, itemGoodsPrice,
          itemImage, itemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
