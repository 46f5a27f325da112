/*
 * Gives typed references to the views of the after_activity_details layout, so callers can reach
 * them without their own id lookups. Instances come only from bind. Callers either pass bind a
 * view they have already inflated, or call an inflate overload, which inflates
 * R.layout.after_activity_details and then calls bind. bind looks up 39 views below the root in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names its resource id. Only when every lookup succeeds does it call the private constructor,
 * which stores each reference in a final field. The root itself must be a LinearLayout, because
 * bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.steps.FlowViewHorizontal;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot. Every view
 * reference is public final and assigned once, so a binding never changes after bind returns.
 */
public final class AfterActivityDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which returns it
   * typed as LinearLayout rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's FlowViewHorizontal widget. The lookup in bind assigns its generic result to
   * this type, so a layout view of another class under R.id.hflowview makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final FlowViewHorizontal hflowview;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The six RelativeLayout fields, from rlBackAddress to rlReturnSuccess, are bound from ids
   * rl_back_address to rl_return_success. bind requires every one of them, so a layout that drops
   * one fails when bind runs, not when the field is first read.
   */
  @NonNull
  public final RelativeLayout rlBackAddress;

  @NonNull
  public final RelativeLayout rlBackTime;

  @NonNull
  public final RelativeLayout rlLogisticsSuccess;

  @NonNull
  public final RelativeLayout rlPayLayout;

  @NonNull
  public final RelativeLayout rlRefundSuccess;

  @NonNull
  public final RelativeLayout rlReturnSuccess;

  /**
   * bind only finds this RecyclerView and rvImages. It sets no adapter or layout manager, so the
   * caller must configure both before they show anything.
   */
  @NonNull
  public final RecyclerView rvDetailsGoods;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * TitleBar is the XUI library's widget. AfterActivityListBinding also requires R.id.title_bar,
   * so both layouts must declare a view under that id.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed ButtonView, as are tvCancel and tvLogistics. The view under R.id.tv_after must therefore
   * be a ButtonView or a subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ButtonView tvAfter;

  @NonNull
  public final TextView tvBackAddress;

  @NonNull
  public final TextView tvBackCopy;

  /**
   * The other tv_back_* fields are plain TextView, but this one is an AppCompatTextView, so
   * callers can use AppCompat-specific methods on it without a cast.
   */
  @NonNull
  public final AppCompatTextView tvBackName;

  @NonNull
  public final TextView tvBackPhone;

  @NonNull
  public final ButtonView tvCancel;

  /**
   * tvCount01 to tvCount03 are bound from ids tv_count_01 to tv_count_03. The field names drop the
   * underscore before the digits.
   */
  @NonNull
  public final TextView tvCount01;

  @NonNull
  public final TextView tvCount02;

  @NonNull
  public final TextView tvCount03;

  /**
   * SuperTextView is the XUI library's widget. 13 fields of this binding use it, and each of those
   * lookups fails with ClassCastException if the layout declares a different view class under that
   * id.
   */
  @NonNull
  public final SuperTextView tvFreightPrice;

  @NonNull
  public final SuperTextView tvGoodsTotalPrice;

  @NonNull
  public final SuperTextView tvHandlingFee;

  @NonNull
  public final ButtonView tvLogistics;

  @NonNull
  public final TextView tvLogisticsName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final SuperTextView tvOrderSn;

  @NonNull
  public final SuperTextView tvPackFee;

  @NonNull
  public final SuperTextView tvQualityFee;

  @NonNull
  public final SuperTextView tvRefundAmount;

  @NonNull
  public final SuperTextView tvRefundDesc;

  @NonNull
  public final SuperTextView tvRefundPath;

  @NonNull
  public final SuperTextView tvRefundReason;

  @NonNull
  public final SuperTextView tvRefundSn;

  /**
   * Plain TextView, unlike most of the tv_refund_* neighbours, which are SuperTextView. Code that
   * sets these views' text cannot handle them all through one type.
   */
  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final SuperTextView tvRefundType;

  @NonNull
  public final SuperTextView tvRefundWay;

  @NonNull
  public final TextView tvReturnTime;

  /**
   * Private, so the only way to get an instance is bind or an inflate overload that calls it. It
   * runs no checks of its own and relies on bind having rejected every null first. Many parameters
   * share a type, TextView or SuperTextView, so reordering them here without updating the call in
   * bind would swap fields silently, with no compile error.
   */
  private AfterActivityDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FlowViewHorizontal hflowview, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlBackAddress, @NonNull RelativeLayout rlBackTime,
      @NonNull RelativeLayout rlLogisticsSuccess, @NonNull RelativeLayout rlPayLayout,
      @NonNull RelativeLayout rlRefundSuccess, @NonNull RelativeLayout rlReturnSuccess,
      @NonNull RecyclerView rvDetailsGoods, @NonNull RecyclerView rvImages,
      @NonNull TitleBar titleBar, @NonNull ButtonView tvAfter, @NonNull TextView tvBackAddress,
      @NonNull TextView tvBackCopy, @NonNull AppCompatTextView tvBackName,
      @NonNull TextView tvBackPhone, @NonNull ButtonView tvCancel, @NonNull TextView tvCount01,
      @NonNull TextView tvCount02, @NonNull TextView tvCount03,
      @NonNull SuperTextView tvFreightPrice, @NonNull SuperTextView tvGoodsTotalPrice,
      @NonNull SuperTextView tvHandlingFee, @NonNull ButtonView tvLogistics,
      @NonNull TextView tvLogisticsName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderPrice, @NonNull SuperTextView tvOrderSn,
      @NonNull SuperTextView tvPackFee, @NonNull SuperTextView tvQualityFee,
      @NonNull SuperTextView tvRefundAmount, @NonNull SuperTextView tvRefundDesc,
      @NonNull SuperTextView tvRefundPath, @NonNull SuperTextView tvRefundReason,
      @NonNull SuperTextView tvRefundSn, @NonNull TextView tvRefundTime,
      @NonNull SuperTextView tvRefundType, @NonNull SuperTextView tvRefundWay,
      @NonNull TextView tvReturnTime) {
    this.rootView = rootView;
    this.hflowview = hflowview;
    this.llBottom = llBottom;
    this.rlBackAddress = rlBackAddress;
    this.rlBackTime = rlBackTime;
    this.rlLogisticsSuccess = rlLogisticsSuccess;
    this.rlPayLayout = rlPayLayout;
    this.rlRefundSuccess = rlRefundSuccess;
    this.rlReturnSuccess = rlReturnSuccess;
    this.rvDetailsGoods = rvDetailsGoods;
    this.rvImages = rvImages;
    this.titleBar = titleBar;
    this.tvAfter = tvAfter;
    this.tvBackAddress = tvBackAddress;
    this.tvBackCopy = tvBackCopy;
    this.tvBackName = tvBackName;
    this.tvBackPhone = tvBackPhone;
    this.tvCancel = tvCancel;
    this.tvCount01 = tvCount01;
    this.tvCount02 = tvCount02;
    this.tvCount03 = tvCount03;
    this.tvFreightPrice = tvFreightPrice;
    this.tvGoodsTotalPrice = tvGoodsTotalPrice;
    this.tvHandlingFee = tvHandlingFee;
    this.tvLogistics = tvLogistics;
    this.tvLogisticsName = tvLogisticsName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSn = tvOrderSn;
    this.tvPackFee = tvPackFee;
    this.tvQualityFee = tvQualityFee;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundDesc = tvRefundDesc;
    this.tvRefundPath = tvRefundPath;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundSn = tvRefundSn;
    this.tvRefundTime = tvRefundTime;
    this.tvRefundType = tvRefundType;
    this.tvRefundWay = tvRefundWay;
    this.tvReturnTime = tvReturnTime;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root takes no layout params from a container and is not
   * attached to anything. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AfterActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates first and then attaches, instead of letting LayoutInflater attach the view. Passing
   * parent still lets LayoutInflater build layout params of the parent's type for the root.
   */
  @NonNull
  public static AfterActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here because LayoutInflater.inflate with attach true returns
    // the parent rather than the layout root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.after_activity_details, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from after_activity_details. It finds each required child by
   * id, in the same order as the fields, and either returns a complete binding or throws; it never
   * returns null or a partly filled binding.
   */
  @NonNull
  public static AfterActivityDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A labeled block used as a forward jump. Any null lookup breaks out past the return, and id
    // keeps the id of the failed lookup. Example: if both rl_back_time and tv_cancel are missing,
    // the rl_back_time check breaks first, so only rl_back_time is reported.
    missingId: {
      id = R.id.hflowview;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. Its generic result is cast to the declared type when it is assigned.
      FlowViewHorizontal hflowview = ViewBindings.findChildViewById(rootView, id);
      if (hflowview == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_back_address;
      RelativeLayout rlBackAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlBackAddress == null) {
        break missingId;
      }

      id = R.id.rl_back_time;
      RelativeLayout rlBackTime = ViewBindings.findChildViewById(rootView, id);
      if (rlBackTime == null) {
        break missingId;
      }

      id = R.id.rl_logistics_success;
      RelativeLayout rlLogisticsSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlLogisticsSuccess == null) {
        break missingId;
      }

      id = R.id.rl_pay_layout;
      RelativeLayout rlPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPayLayout == null) {
        break missingId;
      }

      id = R.id.rl_refund_success;
      RelativeLayout rlRefundSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundSuccess == null) {
        break missingId;
      }

      id = R.id.rl_return_success;
      RelativeLayout rlReturnSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlReturnSuccess == null) {
        break missingId;
      }

      id = R.id.rv_details_goods;
      RecyclerView rvDetailsGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailsGoods == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_after;
      ButtonView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tv_back_address;
      TextView tvBackAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBackAddress == null) {
        break missingId;
      }

      id = R.id.tv_back_copy;
      TextView tvBackCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCopy == null) {
        break missingId;
      }

      id = R.id.tv_back_name;
      AppCompatTextView tvBackName = ViewBindings.findChildViewById(rootView, id);
      if (tvBackName == null) {
        break missingId;
      }

      id = R.id.tv_back_phone;
      TextView tvBackPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBackPhone == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ButtonView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_count_01;
      TextView tvCount01 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount01 == null) {
        break missingId;
      }

      id = R.id.tv_count_02;
      TextView tvCount02 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount02 == null) {
        break missingId;
      }

      id = R.id.tv_count_03;
      TextView tvCount03 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount03 == null) {
        break missingId;
      }

      id = R.id.tv_freight_price;
      SuperTextView tvFreightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_total_price;
      SuperTextView tvGoodsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_handling_fee;
      SuperTextView tvHandlingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingFee == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      ButtonView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_logistics_name;
      TextView tvLogisticsName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      SuperTextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_pack_fee;
      SuperTextView tvPackFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPackFee == null) {
        break missingId;
      }

      id = R.id.tv_quality_fee;
      SuperTextView tvQualityFee = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityFee == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      SuperTextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_desc;
      SuperTextView tvRefundDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDesc == null) {
        break missingId;
      }

      id = R.id.tv_refund_path;
      SuperTextView tvRefundPath = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPath == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      SuperTextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_sn;
      SuperTextView tvRefundSn = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundSn == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      SuperTextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.tv_refund_way;
      SuperTextView tvRefundWay = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundWay == null) {
        break missingId;
      }

      // The last of the 39 lookups. They run in alphabetical order of id, and that order decides
      // which id is reported when several views are missing.
      id = R.id.tv_return_time;
      TextView tvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTime == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeed. The cast assumes the layout root is a
      // LinearLayout; any other root class throws ClassCastException here, after every lookup has
      // passed.
      return new AfterActivityDetailsBinding((LinearLayout) rootView, hflowview, llBottom,
          rlBackAddress, rlBackTime, rlLogisticsSuccess, rlPayLayout, rlRefundSuccess,
          rlReturnSuccess, rvDetailsGoods, rvImages, titleBar, tvAfter, tvBackAddress, tvBackCopy,
          tvBackName, tvBackPhone, tvCancel, tvCount01, tvCount02, tvCount03, tvFreightPrice,
          tvGoodsTotalPrice, tvHandlingFee, tvLogistics, tvLogisticsName, tvOrderNumber,
          tvOrderPrice, tvOrderSn, tvPackFee, tvQualityFee, tvRefundAmount, tvRefundDesc,
          tvRefundPath, tvRefundReason, tvRefundSn, tvRefundTime, tvRefundType, tvRefundWay,
          tvReturnTime);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers never receive a binding with unbound
    // fields, and signatures need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
