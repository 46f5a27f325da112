/*
 * Holds typed references to the 11 child views of the order_activity_details_goods_item layout,
 * each looked up once by id. inflate creates the layout and passes its root to bind. bind checks
 * each view in declaration order and throws a NullPointerException naming the first one missing;
 * otherwise it builds the binding through the private constructor, whose root must be a
 * LinearLayout.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Each instance serves exactly one inflated root, so every inflated item needs its own binding,
 * because the fields point at that root's views only.
 */
public final class OrderActivityDetailsGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivGoodsPic;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final RelativeLayout rlShopLayout;

  @NonNull
  public final TextView tvDomainName;

  @NonNull
  public final TextView tvGoodsItemNo;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvGoodsStatus;

  @NonNull
  public final AppCompatTextView tvShopName;

  /**
   * Only bind calls this, after every argument has passed its null check; ten parameters are views
   * of the same two or three types, so the order must match the call in bind or views land in the
   * wrong fields without a compile error.
   */
  private OrderActivityDetailsGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivGoodsPic, @NonNull RelativeLayout rlGoods,
      @NonNull RelativeLayout rlShopLayout, @NonNull TextView tvDomainName,
      @NonNull TextView tvGoodsItemNo, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNumber, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsSpec, @NonNull TextView tvGoodsStatus,
      @NonNull AppCompatTextView tvShopName) {
    this.rootView = rootView;
    this.ivGoodsPic = ivGoodsPic;
    this.rlGoods = rlGoods;
    this.rlShopLayout = rlShopLayout;
    this.tvDomainName = tvDomainName;
    this.tvGoodsItemNo = tvGoodsItemNo;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityDetailsGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams to the inflater, since attach is passed as false;
   * addView attaches when asked, which needs a non-null parent, and bind then runs on the already
   * attached root.
   */
  @NonNull
  public static OrderActivityDetailsGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_activity_details_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityDetailsGoodsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break from any failed lookup skips the constructor call, so the code after this block runs
    // only for a missing view, with id naming it; for example, a root lacking tv_goods_spec
    // reports that id even if tv_goods_status is also missing.
    missingId: {
      id = R.id.iv_goods_pic;
      RadiusImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RelativeLayout rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.rl_shop_layout;
      RelativeLayout rlShopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlShopLayout == null) {
        break missingId;
      }

      id = R.id.tv_domain_name;
      TextView tvDomainName = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainName == null) {
        break missingId;
      }

      id = R.id.tv_goods_item_no;
      TextView tvGoodsItemNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsItemNo == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      TextView tvGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_goods_status;
      TextView tvGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only after all 11 lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new OrderActivityDetailsGoodsItemBinding((LinearLayout) rootView, ivGoodsPic, rlGoods,
          rlShopLayout, tvDomainName, tvGoodsItemNo, tvGoodsName, tvGoodsNumber, tvGoodsPrice,
          tvGoodsSpec, tvGoodsStatus, tvShopName);
    }
    // The resource name gives the exception a readable id such as package:id/tv_goods_spec; the
    // throw below means no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
