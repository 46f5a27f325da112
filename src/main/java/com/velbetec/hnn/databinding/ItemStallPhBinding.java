/*
 * Binds a row layout rooted in a LinearLayout, including an embedded MyGridview, to public final
 * fields. inflate builds the tree and hands it to bind, which looks up children by id in a fixed
 * order, takes itemLayout from the root itself, and constructs the instance only when every lookup
 * succeeded. The first absent id ends binding with a NullPointerException carrying that id's
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.MyGridview;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemStallPhBinding implements ViewBinding {
  /**
   * Same object as itemLayout, because bind uses the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemCollect;

  @NonNull
  public final RadiusImageView itemImage;

  /**
   * Not looked up by id: bind assigns the root cast to LinearLayout, so getRoot() and itemLayout
   * refer to one view.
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
   * The generic lookup result is cast to MyGridview on assignment, so the view under mygridview
   * must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final MyGridview mygridview;

  @NonNull
  public final TextView nodataRemark;

  @NonNull
  public final LinearLayout stallNameLayout;

  @NonNull
  public final ImageView vipImage;

  private ItemStallPhBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAddress,
      @NonNull TextView itemCollect, @NonNull RadiusImageView itemImage,
      @NonNull LinearLayout itemLayout, @NonNull LinearLayout itemLeftLayout,
      @NonNull TextView itemName, @NonNull TextView itemNumber, @NonNull MyGridview mygridview,
      @NonNull TextView nodataRemark, @NonNull LinearLayout stallNameLayout,
      @NonNull ImageView vipImage) {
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
  public static ItemStallPhBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root then gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStallPhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the inflated root; attaching is
    // done below by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stall_ph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStallPhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so that a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.item_address;
      TextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_collect;
      TextView itemCollect = ViewBindings.findChildViewById(rootView, id);
      if (itemCollect == null) {
        break missingId;
      }

      id = R.id.item_image;
      RadiusImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // This cast runs before the later lookups, so a root that is not a LinearLayout fails with
      // ClassCastException even when a later child such as vip_image is also absent.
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

      return new ItemStallPhBinding((LinearLayout) rootView, itemAddress, itemCollect, itemImage,
          itemLayout, itemLeftLayout, itemName, itemNumber, mygridview, nodataRemark,
          stallNameLayout, vipImage);
    }
    // Reached only through a break; for example, with item_address and item_collect found but
    // item_image absent, the message carries item_image's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
