/*
 * Binds eleven child views of the activity_share_multi layout under a LinearLayout root. Besides
 * plain TextViews and ImageViews, these include a CheckBox, a RelativeLayout container, a
 * RecyclerView and a TitleBar from the XUI library. The inflate overloads inflate the layout and
 * end in bind. bind searches for each id in a fixed order and throws a NullPointerException naming
 * the first one that is missing. Otherwise it returns a binding whose fields all refer to views
 * inside that one tree.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivityShareMultiBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFirstImageCode;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Typed RelativeLayout despite the ll_ prefix. Only the cast in bind checks the type, so the
   * field and its lookup must change together if the container type in the layout changes.
   */
  @NonNull
  public final RelativeLayout llDl;

  /**
   * Only the RecyclerView itself is held; this class sets no adapter or layout manager, so the
   * caller must supply both before any items show.
   */
  @NonNull
  public final RecyclerView rvImage;

  /**
   * The assignment in bind casts the view under title_bar to TitleBar, so a view of another class
   * there gives a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvItemNo;

  @NonNull
  public final TextView tvItemnoTitleSkuLink;

  @NonNull
  public final TextView tvStartShare;

  private ActivityShareMultiBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFirstImageCode, @NonNull ImageView ivGoodsPic,
      @NonNull ImageView ivQrCode, @NonNull RelativeLayout llDl, @NonNull RecyclerView rvImage,
      @NonNull TitleBar titleBar, @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvItemNo, @NonNull TextView tvItemnoTitleSkuLink,
      @NonNull TextView tvStartShare) {
    this.rootView = rootView;
    this.cbFirstImageCode = cbFirstImageCode;
    this.ivGoodsPic = ivGoodsPic;
    this.ivQrCode = ivQrCode;
    this.llDl = llDl;
    this.rvImage = rvImage;
    this.titleBar = titleBar;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvItemNo = tvItemNo;
    this.tvItemnoTitleSkuLink = tvItemnoTitleSkuLink;
    this.tvStartShare = tvStartShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached.
   */
  @NonNull
  public static ActivityShareMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens only by addView when attachToParent is true, and then parent must be
   * non-null.
   */
  @NonNull
  public static ActivityShareMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The scan stops at the first null. With rv_image absent, for example, the four earlier views
   * are found, id stays at rv_image, and title_bar and later ids are never searched.
   */
  @NonNull
  public static ActivityShareMultiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_first_image_code;
      CheckBox cbFirstImageCode = ViewBindings.findChildViewById(rootView, id);
      if (cbFirstImageCode == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_dl;
      RelativeLayout llDl = ViewBindings.findChildViewById(rootView, id);
      if (llDl == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_no;
      TextView tvItemNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNo == null) {
        break missingId;
      }

      id = R.id.tv_itemno_title_sku_link;
      TextView tvItemnoTitleSkuLink = ViewBindings.findChildViewById(rootView, id);
      if (tvItemnoTitleSkuLink == null) {
        break missingId;
      }

      id = R.id.tv_start_share;
      TextView tvStartShare = ViewBindings.findChildViewById(rootView, id);
      if (tvStartShare == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the LinearLayout cast fails for any other
      // root type.
      return new ActivityShareMultiBinding((LinearLayout) rootView, cbFirstImageCode, ivGoodsPic,
          ivQrCode, llDl, rvImage, titleBar, tvGoodsPrice, tvGoodsTitle, tvItemNo,
          tvItemnoTitleSkuLink, tvStartShare);
    }
    // Names the id of the lookup that broke out of the block, giving one view name per failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
