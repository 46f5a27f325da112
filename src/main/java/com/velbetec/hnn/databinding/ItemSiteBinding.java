/*
 * Gives typed access to the item_site layout: a ConstraintLayout root, five TextViews and a
 * RadiusImageView from the xuexiang xui library. inflate builds the tree from R.layout.item_site
 * and passes the root to bind. bind reuses the root as clBg, then looks up the six children by id
 * in a fixed order. It throws NullPointerException naming the first id it cannot find, and on
 * success returns a binding whose public final fields never change.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, so clBg and getRoot() are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView itemRemark;

  @NonNull
  public final TextView itemSiteName;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final TextView joinSiteButton;

  @NonNull
  public final TextView joinSiteButton2;

  /**
   * Typed as RadiusImageView, so the site_image view in the layout must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final RadiusImageView siteImage;

  private ItemSiteBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull TextView itemRemark, @NonNull TextView itemSiteName, @NonNull TextView itemType,
      @NonNull TextView joinSiteButton, @NonNull TextView joinSiteButton2,
      @NonNull RadiusImageView siteImage) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.itemRemark = itemRemark;
    this.itemSiteName = itemSiteName;
    this.itemType = itemType;
    this.joinSiteButton = joinSiteButton;
    this.joinSiteButton2 = joinSiteButton2;
    this.siteImage = siteImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the root, which bind needs; a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Cast before the lookups, so a root of any other type fails with ClassCastException before
      // any child is checked.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.item_remark;
      TextView itemRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.item_site_name;
      TextView itemSiteName = ViewBindings.findChildViewById(rootView, id);
      if (itemSiteName == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.join_site_button;
      TextView joinSiteButton = ViewBindings.findChildViewById(rootView, id);
      if (joinSiteButton == null) {
        break missingId;
      }

      // join_site_button2 is a separate required view; if only it is missing, bind passes the
      // first four lookups and reports this id.
      id = R.id.join_site_button2;
      TextView joinSiteButton2 = ViewBindings.findChildViewById(rootView, id);
      if (joinSiteButton2 == null) {
        break missingId;
      }

      id = R.id.site_image;
      RadiusImageView siteImage = ViewBindings.findChildViewById(rootView, id);
      if (siteImage == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is passed twice, as rootView and as
      // clBg.
      return new ItemSiteBinding((ConstraintLayout) rootView, clBg, itemRemark, itemSiteName,
          itemType, joinSiteButton, joinSiteButton2, siteImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
