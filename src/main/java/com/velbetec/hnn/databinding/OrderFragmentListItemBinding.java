/*
 * Binds one order row, rooted in a LinearLayout, to 26 typed child views: seventeen ButtonViews,
 * an AppCompatImageView, two bottom LinearLayouts, a RecyclerView and five text views. inflate
 * reads the layout and passes its root to bind. bind looks up every child by id in declaration
 * order and calls the private constructor only after all of them are found, so each field of a
 * returned instance is set. The first id that is absent stops the lookups and causes a
 * NullPointerException that names that id.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.button.ButtonView;

/**
 * One instance per row view lets a list adapter reach every button and label through fields
 * instead of calling findViewById each time the row is filled.
 */
public final class OrderFragmentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is assigned once in the constructor and is non-null in any
   * instance returned by bind.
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
  public final ButtonView btnOfflineCancel;

  @NonNull
  public final ButtonView btnOfflineConfirm;

  @NonNull
  public final ButtonView btnOfflineDetails;

  @NonNull
  public final ButtonView btnOfflineRebuy;

  @NonNull
  public final ButtonView btnOfflineUpdate;

  @NonNull
  public final ButtonView btnPay;

  @NonNull
  public final ButtonView btnRebuy;

  @NonNull
  public final ButtonView btnRefund;

  @NonNull
  public final ButtonView btnSent;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llBottomOffline;

  @NonNull
  public final LinearLayout llBottomOnline;

  /**
   * The binding only holds this nested RecyclerView; setting its adapter and layout manager is
   * left to the caller.
   */
  @NonNull
  public final RecyclerView rvChildGoods;

  /**
   * tvOrder2Sn and tvOrderSn are separate TextViews, found under the ids tv_order2_sn and
   * tv_order_sn.
   */
  @NonNull
  public final TextView tvOrder2Sn;

  /**
   * Declared as AppCompatTextView, unlike the other labels, so the view under tv_order_pay_status
   * must be that type or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvOrderPayStatus;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalNumber;

  /**
   * Takes the root plus 26 views in the same order bind finds them; seventeen parameters share the
   * ButtonView type, so swapping two of them still compiles but binds each field to the other's
   * view.
   */
  private OrderFragmentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonView btnAddress, @NonNull ButtonView btnAdetails, @NonNull ButtonView btnAfter,
      @NonNull ButtonView btnCancel, @NonNull ButtonView btnConfirm, @NonNull ButtonView btnDelete,
      @NonNull ButtonView btnLogistics, @NonNull ButtonView btnNewcart,
      @NonNull ButtonView btnOfflineCancel, @NonNull ButtonView btnOfflineConfirm,
      @NonNull ButtonView btnOfflineDetails, @NonNull ButtonView btnOfflineRebuy,
      @NonNull ButtonView btnOfflineUpdate, @NonNull ButtonView btnPay,
      @NonNull ButtonView btnRebuy, @NonNull ButtonView btnRefund, @NonNull ButtonView btnSent,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayout llBottomOffline,
      @NonNull LinearLayout llBottomOnline, @NonNull RecyclerView rvChildGoods,
      @NonNull TextView tvOrder2Sn, @NonNull AppCompatTextView tvOrderPayStatus,
      @NonNull TextView tvOrderSn, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalNumber) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.btnAdetails = btnAdetails;
    this.btnAfter = btnAfter;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.btnLogistics = btnLogistics;
    this.btnNewcart = btnNewcart;
    this.btnOfflineCancel = btnOfflineCancel;
    this.btnOfflineConfirm = btnOfflineConfirm;
    this.btnOfflineDetails = btnOfflineDetails;
    this.btnOfflineRebuy = btnOfflineRebuy;
    this.btnOfflineUpdate = btnOfflineUpdate;
    this.btnPay = btnPay;
    this.btnRebuy = btnRebuy;
    this.btnRefund = btnRefund;
    this.btnSent = btnSent;
    this.ivArrow = ivArrow;
    this.llBottomOffline = llBottomOffline;
    this.llBottomOnline = llBottomOnline;
    this.rvChildGoods = rvChildGoods;
    this.tvOrder2Sn = tvOrder2Sn;
    this.tvOrderPayStatus = tvOrderPayStatus;
    this.tvOrderSn = tvOrderSn;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalNumber = tvTotalNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the file produce no LayoutParams
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the row root itself; inflating with attach
    // set to true would return the parent instead.
    View root = inflater.inflate(R.layout.order_fragment_list_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentListItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // All 26 lookups run inside this block; the first null breaks out of it and leaves id holding
    // the failing resource id.
    missingId: {
      id = R.id.btn_address;
      // findChildViewById walks only the views below rootView, so the root LinearLayout itself
      // never matches, and each call searches the tree again.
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

      // The btn_offline_* ids are checked in this fixed sequence; when several ids are absent,
      // only the first one in the sequence is reported.
      id = R.id.btn_offline_cancel;
      ButtonView btnOfflineCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflineCancel == null) {
        break missingId;
      }

      id = R.id.btn_offline_confirm;
      ButtonView btnOfflineConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflineConfirm == null) {
        break missingId;
      }

      id = R.id.btn_offline_details;
      ButtonView btnOfflineDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflineDetails == null) {
        break missingId;
      }

      id = R.id.btn_offline_rebuy;
      ButtonView btnOfflineRebuy = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflineRebuy == null) {
        break missingId;
      }

      id = R.id.btn_offline_update;
      ButtonView btnOfflineUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflineUpdate == null) {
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

      id = R.id.iv_arrow;
      // The found view is cast to AppCompatImageView when assigned; a plain ImageView under
      // iv_arrow would throw ClassCastException instead of the missing-view exception.
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_bottom_offline;
      // ll_bottom_offline and ll_bottom_online are looked up separately, and bind fails if either
      // one is absent.
      LinearLayout llBottomOffline = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOffline == null) {
        break missingId;
      }

      id = R.id.ll_bottom_online;
      LinearLayout llBottomOnline = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOnline == null) {
        break missingId;
      }

      id = R.id.rv_child_goods;
      RecyclerView rvChildGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvChildGoods == null) {
        break missingId;
      }

      id = R.id.tv_order2_sn;
      TextView tvOrder2Sn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder2Sn == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_status;
      AppCompatTextView tvOrderPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, and the cast requires the row
      // root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new OrderFragmentListItemBinding((LinearLayout) rootView, btnAddress, btnAdetails,
          btnAfter, btnCancel, btnConfirm, btnDelete, btnLogistics, btnNewcart, btnOfflineCancel,
          btnOfflineConfirm, btnOfflineDetails, btnOfflineRebuy, btnOfflineUpdate, btnPay, btnRebuy,
          btnRefund, btnSent, ivArrow, llBottomOffline, llBottomOnline, rvChildGoods, tvOrder2Sn,
          tvOrderPayStatus, tvOrderSn, tvTotalAmount, tvTotalNumber);
    }
    // Reached only through break. For example, if btn_pay is absent, id is still R.id.btn_pay, the
    // twelve lookups after it never run, and the message names btn_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
