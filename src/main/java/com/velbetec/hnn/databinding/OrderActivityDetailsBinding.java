/*
 * Holds typed references to the 38 child views of the order_activity_details layout, so callers
 * reach each view through a field instead of looking it up by id. Both inflate methods end in
 * bind, which also accepts a root inflated elsewhere. bind looks up every child by id in a fixed
 * order, stops at the first one that is missing, and throws a NullPointerException naming that id.
 * Only when every lookup succeeds is the private constructor called, so each public field of a
 * built binding holds a non-null view. The root must be a LinearLayout, and getRoot returns it.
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
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 * Every field is final and set once in the private constructor, so a binding always points at the
 * views of the one root it was built from; a freshly inflated layout needs a new binding.
 */
public final class OrderActivityDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to meet the ViewBinding contract; the cast in bind
   * fixes its type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The twelve ButtonView fields through btnSent are filled from the btn_ ids in bind and are
   * never null on a built binding, so callers can set listeners or visibility without null checks.
   */
  @NonNull
  public final ButtonView btnAddress;

  @NonNull
  public final ButtonView btnAdetails;

  @NonNull
  public final ButtonView btnAfter;

  @NonNull
  public final ButtonView btnCancel;

  @NonNull
  public final ButtonView btnConfirm;

  @NonNull
  public final ButtonView btnDelete;

  @NonNull
  public final ButtonView btnLogistics;

  @NonNull
  public final ButtonView btnNewcart;

  @NonNull
  public final ButtonView btnPay;

  @NonNull
  public final ButtonView btnRebuy;

  @NonNull
  public final ButtonView btnRefund;

  @NonNull
  public final ButtonView btnSent;

  @NonNull
  public final RelativeLayout rlLogisticsContainer;

  @NonNull
  public final RelativeLayout rlPayLayout;

  /**
   * The binding only finds the RecyclerView; it sets no adapter or layout manager, so the caller
   * must supply them before any goods rows appear.
   */
  @NonNull
  public final RecyclerView rvDetailsGoods;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final AppCompatTextView tvEditAddress;

  @NonNull
  public final SuperTextView tvFreightPrice;

  @NonNull
  public final SuperTextView tvGoodsTotalPrice;

  @NonNull
  public final SuperTextView tvHandlingFee;

  @NonNull
  public final AppCompatTextView tvLogisticsDesc;

  @NonNull
  public final AppCompatTextView tvLogisticsStatus;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final SuperTextView tvOrderRemark;

  @NonNull
  public final SuperTextView tvOrderSn;

  @NonNull
  public final SuperTextView tvOrderTime;

  @NonNull
  public final SuperTextView tvPackFee;

  @NonNull
  public final SuperTextView tvPayNumber;

  @NonNull
  public final SuperTextView tvPayTime;

  @NonNull
  public final SuperTextView tvPayTypeStr;

  @NonNull
  public final SuperTextView tvQualityFee;

  @NonNull
  public final SuperTextView tvRefundAmount;

  @NonNull
  public final SuperTextView tvRefundPath;

  @NonNull
  public final TextView tvRefundTitle;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null. Many parameters share a type, so a swapped argument in the call at the end of bind would
   * still compile but put the wrong view in a field; the order here and there must match.
   */
  private OrderActivityDetailsBinding(@NonNull LinearLayout rootView, @NonNull ButtonView btnAddress,
      @NonNull ButtonView btnAdetails, @NonNull ButtonView btnAfter, @NonNull ButtonView btnCancel,
      @NonNull ButtonView btnConfirm, @NonNull ButtonView btnDelete, @NonNull ButtonView btnLogistics,
      @NonNull ButtonView btnNewcart, @NonNull ButtonView btnPay, @NonNull ButtonView btnRebuy,
      @NonNull ButtonView btnRefund, @NonNull ButtonView btnSent,
      @NonNull RelativeLayout rlLogisticsContainer, @NonNull RelativeLayout rlPayLayout,
      @NonNull RecyclerView rvDetailsGoods, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddressDetails, @NonNull TextView tvAddressName,
      @NonNull TextView tvAddressPhone, @NonNull AppCompatTextView tvEditAddress,
      @NonNull SuperTextView tvFreightPrice, @NonNull SuperTextView tvGoodsTotalPrice,
      @NonNull SuperTextView tvHandlingFee, @NonNull AppCompatTextView tvLogisticsDesc,
      @NonNull AppCompatTextView tvLogisticsStatus, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderPrice, @NonNull SuperTextView tvOrderRemark,
      @NonNull SuperTextView tvOrderSn, @NonNull SuperTextView tvOrderTime,
      @NonNull SuperTextView tvPackFee, @NonNull SuperTextView tvPayNumber,
      @NonNull SuperTextView tvPayTime, @NonNull SuperTextView tvPayTypeStr,
      @NonNull SuperTextView tvQualityFee, @NonNull SuperTextView tvRefundAmount,
      @NonNull SuperTextView tvRefundPath, @NonNull TextView tvRefundTitle) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.btnAdetails = btnAdetails;
    this.btnAfter = btnAfter;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.btnLogistics = btnLogistics;
    this.btnNewcart = btnNewcart;
    this.btnPay = btnPay;
    this.btnRebuy = btnRebuy;
    this.btnRefund = btnRefund;
    this.btnSent = btnSent;
    this.rlLogisticsContainer = rlLogisticsContainer;
    this.rlPayLayout = rlPayLayout;
    this.rvDetailsGoods = rvDetailsGoods;
    this.titleBar = titleBar;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvEditAddress = tvEditAddress;
    this.tvFreightPrice = tvFreightPrice;
    this.tvGoodsTotalPrice = tvGoodsTotalPrice;
    this.tvHandlingFee = tvHandlingFee;
    this.tvLogisticsDesc = tvLogisticsDesc;
    this.tvLogisticsStatus = tvLogisticsStatus;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderRemark = tvOrderRemark;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderTime = tvOrderTime;
    this.tvPackFee = tvPackFee;
    this.tvPayNumber = tvPayNumber;
    this.tvPayTime = tvPayTime;
    this.tvPayTypeStr = tvPayTypeStr;
    this.tvQualityFee = tvQualityFee;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundPath = tvRefundPath;
    this.tvRefundTitle = tvRefundTitle;
  }

  /**
   * Returns the LinearLayout passed to bind, the same object on every call; the return type
   * narrows the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so layout_
   * attributes on the root element are not applied; use the three-argument form when the parent is
   * known.
   */
  @NonNull
  public static OrderActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attach set to false, so it only supplies
   * LayoutParams for the root, and addView below does the attaching. Passing attachToParent as
   * true with a null parent fails at addView with a NullPointerException, so a parent is required
   * in that case.
   */
  @NonNull
  public static OrderActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Does no inflation itself and works on any root built from this layout; calling it twice on the
   * same root gives two bindings that hold the same view objects.
   */
  @NonNull
  public static OrderActivityDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup uses break to jump past the constructor call at the end of the block, so
    // reaching the code after the block always means a view was missing, and id still holds that
    // view's id.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both
      // btn_cancel and tv_pay_time are absent, the break comes at btn_cancel, id holds
      // R.id.btn_cancel, only that name is reported, and tv_pay_time is never searched.
      id = R.id.btn_address;
      // findChildViewById returns null when no view with this id exists under rootView. Its result
      // is cast to the variable's type, so a view of another class carrying this id throws
      // ClassCastException here and never reaches the null check.
      ButtonView btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btn_adetails;
      ButtonView btnAdetails = ViewBindings.findChildViewById(rootView, id);
      if (btnAdetails == null) {
        break missingId;
      }

      id = R.id.btn_after;
      ButtonView btnAfter = ViewBindings.findChildViewById(rootView, id);
      if (btnAfter == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ButtonView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ButtonView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ButtonView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_logistics;
      ButtonView btnLogistics = ViewBindings.findChildViewById(rootView, id);
      if (btnLogistics == null) {
        break missingId;
      }

      id = R.id.btn_newcart;
      ButtonView btnNewcart = ViewBindings.findChildViewById(rootView, id);
      if (btnNewcart == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      ButtonView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_rebuy;
      ButtonView btnRebuy = ViewBindings.findChildViewById(rootView, id);
      if (btnRebuy == null) {
        break missingId;
      }

      id = R.id.btn_refund;
      ButtonView btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.btn_sent;
      ButtonView btnSent = ViewBindings.findChildViewById(rootView, id);
      if (btnSent == null) {
        break missingId;
      }

      id = R.id.rl_logistics_container;
      RelativeLayout rlLogisticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlLogisticsContainer == null) {
        break missingId;
      }

      id = R.id.rl_pay_layout;
      RelativeLayout rlPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPayLayout == null) {
        break missingId;
      }

      id = R.id.rv_details_goods;
      RecyclerView rvDetailsGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailsGoods == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address_details;
      TextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_address_phone;
      TextView tvAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPhone == null) {
        break missingId;
      }

      id = R.id.tv_edit_address;
      AppCompatTextView tvEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddress == null) {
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

      id = R.id.tv_logistics_desc;
      AppCompatTextView tvLogisticsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsDesc == null) {
        break missingId;
      }

      id = R.id.tv_logistics_status;
      AppCompatTextView tvLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsStatus == null) {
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

      id = R.id.tv_order_remark;
      SuperTextView tvOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemark == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      SuperTextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      SuperTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pack_fee;
      SuperTextView tvPackFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPackFee == null) {
        break missingId;
      }

      id = R.id.tv_pay_number;
      SuperTextView tvPayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      SuperTextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_str;
      SuperTextView tvPayTypeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeStr == null) {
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

      id = R.id.tv_refund_path;
      SuperTextView tvRefundPath = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPath == null) {
        break missingId;
      }

      id = R.id.tv_refund_title;
      TextView tvRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTitle == null) {
        break missingId;
      }

      // Reached only after all 38 lookups succeeded; the cast to LinearLayout still throws
      // ClassCastException if the root is some other kind of view.
      return new OrderActivityDetailsBinding((LinearLayout) rootView, btnAddress, btnAdetails,
          btnAfter, btnCancel, btnConfirm, btnDelete, btnLogistics, btnNewcart, btnPay, btnRebuy,
          btnRefund, btnSent, rlLogisticsContainer, rlPayLayout, rvDetailsGoods, titleBar,
          tvAddressDetails, tvAddressName, tvAddressPhone, tvEditAddress, tvFreightPrice,
          tvGoodsTotalPrice, tvHandlingFee, tvLogisticsDesc, tvLogisticsStatus, tvOrderNumber,
          tvOrderPrice, tvOrderRemark, tvOrderSn, tvOrderTime, tvPackFee, tvPayNumber, tvPayTime,
          tvPayTypeStr, tvQualityFee, tvRefundAmount, tvRefundPath, tvRefundTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like package:id/btn_cancel rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // filled binding; the exception passes to them unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
