/*
 * Binds the item_stall_cz layout: a LinearLayout root holding ten required views, among them a
 * MyGridview, a RadiusImageView from the xuexiang xui library and three nested LinearLayouts.
 * inflate builds the tree from R.layout.item_stall_cz and hands the root to bind. bind looks the
 * children up by id in a fixed order and reuses the root as itemLayout. It throws
 * NullPointerException naming the first missing id, and otherwise returns a binding whose public
 * final fields stay fixed.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.MyGridview;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemStallCzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemAddress;

  @NonNull
  public final AppCompatTextView itemCollect;

  @NonNull
  public final RadiusImageView itemImage;

  /**
   * The root itself, not a child; itemLayout and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout itemLeftLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNumber;

  /**
   * Typed as the app's MyGridview, so the view with id mygridview must be that class or a
   * subclass.
   */
  @NonNull
  public final MyGridview mygridview;

  @NonNull
  public final TextView nodataRemark;

  @NonNull
  public final LinearLayout stallNameLayout;

  @NonNull
  public final ImageView vipImage;

  private ItemStallCzBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemAddress, @NonNull AppCompatTextView itemCollect,
      @NonNull RadiusImageView itemImage, @NonNull LinearLayout itemLayout,
      @NonNull LinearLayout itemLeftLayout, @NonNull TextView itemName, @NonNull TextView itemNumber,
      @NonNull MyGridview mygridview, @NonNull TextView nodataRemark,
      @NonNull LinearLayout stallNameLayout, @NonNull ImageView vipImage) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemCollect = itemCollect;
    this.itemImage = itemImage;
    this.itemLayout = itemLayout;
    this.itemLeftLayout = itemLeftLayout;
    this.itemName = itemName;
    this.itemNumber = itemNumber;
    this.mygridview = mygridview;
    this.nodataRemark = nodataRemark;
    this.stallNameLayout = stallNameLayout;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStallCzBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStallCzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root, which bind requires; attaching goes
    // through addView, which throws NullPointerException if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_stall_cz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStallCzBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.item_address;
      AppCompatTextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_collect;
      AppCompatTextView itemCollect = ViewBindings.findChildViewById(rootView, id);
      if (itemCollect == null) {
        break missingId;
      }

      id = R.id.item_image;
      RadiusImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // This cast sits between lookups: a missing item_address, item_collect or item_image is
      // reported first, but if those three exist and the root is not a LinearLayout,
      // ClassCastException is thrown before the later ids are checked.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.item_left_layout;
      LinearLayout itemLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.mygridview;
      MyGridview mygridview = ViewBindings.findChildViewById(rootView, id);
      if (mygridview == null) {
        break missingId;
      }

      // nodata_remark is the eighth of ten lookups, so if it and vip_image are both absent, the
      // message names only nodata_remark.
      id = R.id.nodata_remark;
      TextView nodataRemark = ViewBindings.findChildViewById(rootView, id);
      if (nodataRemark == null) {
        break missingId;
      }

      id = R.id.stall_name_layout;
      LinearLayout stallNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stallNameLayout == null) {
        break missingId;
      }

      id = R.id.vip_image;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root is passed both as rootView
      // and as itemLayout.
      return new ItemStallCzBinding((LinearLayout) rootView, itemAddress, itemCollect, itemImage,
          itemLayout, itemLeftLayout, itemName, itemNumber, mygridview, nodataRemark,
          stallNameLayout, vipImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
