/*
 * Binds the activity_stall_detail layout, whose root is a ConstraintLayout, to fourteen public
 * final fields: eleven TextViews, two ImageViews and a nested LayoutTitleBinding for the
 * layout_title view. Callers inflate through either inflate method or pass an existing root to
 * bind, which fills every field or throws. bind checks ids in declaration order, from address to
 * weixin_number, and the first one it cannot find is the one named in the NullPointerException.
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

public final class ActivityStallDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Stores the nested binding built from the view found under layout_title, not that view itself.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView mobileRemark;

  @NonNull
  public final TextView qqGroup;

  @NonNull
  public final TextView qqNumber;

  @NonNull
  public final TextView stallName;

  @NonNull
  public final TextView stallNameRemark;

  @NonNull
  public final TextView telNumber;

  /**
   * telPhone is an ImageView, unlike telNumber beside it, so the view with id tel_phone must be an
   * ImageView for the lookup in bind to succeed.
   */
  @NonNull
  public final ImageView telPhone;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView userLever;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final TextView wangwangNumber;

  @NonNull
  public final TextView weixinNumber;

  private ActivityStallDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView mobileRemark,
      @NonNull TextView qqGroup, @NonNull TextView qqNumber, @NonNull TextView stallName,
      @NonNull TextView stallNameRemark, @NonNull TextView telNumber, @NonNull ImageView telPhone,
      @NonNull TextView type, @NonNull TextView userLever, @NonNull ImageView vipImage,
      @NonNull TextView wangwangNumber, @NonNull TextView weixinNumber) {
    this.rootView = rootView;
    this.address = address;
    this.layoutTitle = layoutTitle;
    this.mobileRemark = mobileRemark;
    this.qqGroup = qqGroup;
    this.qqNumber = qqNumber;
    this.stallName = stallName;
    this.stallNameRemark = stallNameRemark;
    this.telNumber = telNumber;
    this.telPhone = telPhone;
    this.type = type;
    this.userLever = userLever;
    this.vipImage = vipImage;
    this.wangwangNumber = wangwangNumber;
    this.weixinNumber = weixinNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout parameters. addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stall_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStallDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.address;
      // Checked first, so if address is missing, no other lookup runs and the message names
      // address even when other ids are also absent.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Found as a plain View and wrapped in the next step. The wrapping happens before
      // mobile_remark is looked up, so an exception from LayoutTitleBinding.bind comes ahead of
      // any later missing id.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.mobile_remark;
      TextView mobileRemark = ViewBindings.findChildViewById(rootView, id);
      if (mobileRemark == null) {
        break missingId;
      }

      id = R.id.qq_group;
      TextView qqGroup = ViewBindings.findChildViewById(rootView, id);
      if (qqGroup == null) {
        break missingId;
      }

      id = R.id.qq_number;
      TextView qqNumber = ViewBindings.findChildViewById(rootView, id);
      if (qqNumber == null) {
        break missingId;
      }

      id = R.id.stall_name;
      TextView stallName = ViewBindings.findChildViewById(rootView, id);
      if (stallName == null) {
        break missingId;
      }

      id = R.id.stall_name_remark;
      TextView stallNameRemark = ViewBindings.findChildViewById(rootView, id);
      if (stallNameRemark == null) {
        break missingId;
      }

      id = R.id.tel_number;
      TextView telNumber = ViewBindings.findChildViewById(rootView, id);
      if (telNumber == null) {
        break missingId;
      }

      id = R.id.tel_phone;
      ImageView telPhone = ViewBindings.findChildViewById(rootView, id);
      if (telPhone == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.user_lever;
      TextView userLever = ViewBindings.findChildViewById(rootView, id);
      if (userLever == null) {
        break missingId;
      }

      id = R.id.vip_image;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.wangwang_number;
      TextView wangwangNumber = ViewBindings.findChildViewById(rootView, id);
      if (wangwangNumber == null) {
        break missingId;
      }

      id = R.id.weixin_number;
      TextView weixinNumber = ViewBindings.findChildViewById(rootView, id);
      if (weixinNumber == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast requires a ConstraintLayout root
      // and throws ClassCastException for any other type.
      return new ActivityStallDetailBinding((ConstraintLayout) rootView, address,
          binding_layoutTitle, mobileRemark, qqGroup, qqNumber, stallName, stallNameRemark,
          telNumber, telPhone, type, userLever, vipImage, wangwangNumber, weixinNumber);
    }
    // The name has the form "package:type/entry", for example "com.velbetec.hnn:id/address".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing inside bind means a layout missing any of these ids fails at binding time instead
    // of handing back a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
