/*
 * Binds the fifteen named child views of the activity_share_puzzle layout, whose root is a
 * LinearLayout, to public final fields. They are a CheckBox, a FrameLayout, two ImageViews, three
 * LinearLayouts, a TitleBar from the xui widget library and seven TextViews. Data flows one way:
 * from a LayoutInflater or a caller-supplied root, through bind, into the private constructor,
 * which only stores the references. bind runs its lookups in declaration order and stops at the
 * first miss, so the exception names the earliest missing id even when several are absent.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivitySharePuzzleBinding implements ViewBinding {
  /**
   * The root is held privately and returned by getRoot as a LinearLayout, the type that the cast
   * in bind requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFirstImageCode;

  @NonNull
  public final FrameLayout flFirstContainer;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDl;

  /**
   * Typed as the xui library's TitleBar, so the view with id title_bar must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFashionClothes;

  @NonNull
  public final TextView tvFashionShow;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvItemNo;

  @NonNull
  public final TextView tvItemnoTitleSkuLink;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStartShare;

  private ActivitySharePuzzleBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFirstImageCode, @NonNull FrameLayout flFirstContainer,
      @NonNull ImageView ivFirst, @NonNull ImageView ivQrCode, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llDl, @NonNull TitleBar titleBar,
      @NonNull TextView tvFashionClothes, @NonNull TextView tvFashionShow,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvItemNo,
      @NonNull TextView tvItemnoTitleSkuLink, @NonNull TextView tvShopName,
      @NonNull TextView tvStartShare) {
    this.rootView = rootView;
    this.cbFirstImageCode = cbFirstImageCode;
    this.flFirstContainer = flFirstContainer;
    this.ivFirst = ivFirst;
    this.ivQrCode = ivQrCode;
    this.llCode = llCode;
    this.llContainer = llContainer;
    this.llDl = llDl;
    this.titleBar = titleBar;
    this.tvFashionClothes = tvFashionClothes;
    this.tvFashionShow = tvFashionShow;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvItemNo = tvItemNo;
    this.tvItemnoTitleSkuLink = tvItemnoTitleSkuLink;
    this.tvShopName = tvShopName;
    this.tvStartShare = tvStartShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharePuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and is left
    // detached, so the caller must add it somewhere, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here; the parent, when given, only supplies layout
    // parameters. addView below attaches it afterwards and throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_share_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharePuzzleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // A miss at any step skips every later lookup. With both cb_first_image_code and
      // tv_start_share absent, only cb_first_image_code appears in the message.
      id = R.id.cb_first_image_code;
      CheckBox cbFirstImageCode = ViewBindings.findChildViewById(rootView, id);
      if (cbFirstImageCode == null) {
        break missingId;
      }

      id = R.id.fl_first_container;
      FrameLayout flFirstContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFirstContainer == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_dl;
      LinearLayout llDl = ViewBindings.findChildViewById(rootView, id);
      if (llDl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_fashion_clothes;
      TextView tvFashionClothes = ViewBindings.findChildViewById(rootView, id);
      if (tvFashionClothes == null) {
        break missingId;
      }

      id = R.id.tv_fashion_show;
      TextView tvFashionShow = ViewBindings.findChildViewById(rootView, id);
      if (tvFashionShow == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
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

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_start_share;
      TextView tvStartShare = ViewBindings.findChildViewById(rootView, id);
      if (tvStartShare == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null. Casting rootView to LinearLayout
      // throws ClassCastException if the bound root is another kind of view.
      return new ActivitySharePuzzleBinding((LinearLayout) rootView, cbFirstImageCode,
          flFirstContainer, ivFirst, ivQrCode, llCode, llContainer, llDl, titleBar, tvFashionClothes,
          tvFashionShow, tvGoodsPrice, tvItemNo, tvItemnoTitleSkuLink, tvShopName, tvStartShare);
    }
    // getResourceName gives a "package:type/entry" name, for example
    // "com.velbetec.hnn:id/tv_start_share".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown from bind itself, so a layout that lacks one of these ids fails when
    // the screen is first bound, not later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
