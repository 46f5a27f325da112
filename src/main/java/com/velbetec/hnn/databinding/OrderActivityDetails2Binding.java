/*
 * Binds the second order-details layout: a LinearLayout root holding a title bar, a goods
 * RecyclerView, several text rows, a pay area, a bottom LinearLayout and five buttons. inflate
 * builds the tree, and bind resolves all fifteen required children by id. The constructor is
 * called only when every lookup succeeds, so callers can read the public fields without null
 * checks. A layout change that drops one of these ids, or gives it an incompatible view type,
 * makes bind fail at runtime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class OrderActivityDetails2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the five buttons is looked up and required on its own; this class sets no visibility
   * or listeners, leaving that to callers.
   */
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
  public final LinearLayout llBottomOffline;

  @NonNull
  public final RelativeLayout rlPayLayout;

  /**
   * This class sets no adapter or layout manager on it; callers must attach both before any items
   * appear.
   */
  @NonNull
  public final RecyclerView rvDetailsGoods;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SuperTextView tvOrderAddress;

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

  /**
   * Private, so instances come only from bind, which guarantees every argument was found. Several
   * neighbouring parameters share a type, so swapping two in the call below would still compile
   * and silently misbind views.
   */
  private OrderActivityDetails2Binding(@NonNull LinearLayout rootView,
      @NonNull ButtonView btnOfflineCancel, @NonNull ButtonView btnOfflineConfirm,
      @NonNull ButtonView btnOfflineDetails, @NonNull ButtonView btnOfflineRebuy,
      @NonNull ButtonView btnOfflineUpdate, @NonNull LinearLayout llBottomOffline,
      @NonNull RelativeLayout rlPayLayout, @NonNull RecyclerView rvDetailsGoods,
      @NonNull TitleBar titleBar, @NonNull SuperTextView tvOrderAddress,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderPrice,
      @NonNull SuperTextView tvOrderRemark, @NonNull SuperTextView tvOrderSn,
      @NonNull SuperTextView tvOrderTime) {
    this.rootView = rootView;
    this.btnOfflineCancel = btnOfflineCancel;
    this.btnOfflineConfirm = btnOfflineConfirm;
    this.btnOfflineDetails = btnOfflineDetails;
    this.btnOfflineRebuy = btnOfflineRebuy;
    this.btnOfflineUpdate = btnOfflineUpdate;
    this.llBottomOffline = llBottomOffline;
    this.rlPayLayout = rlPayLayout;
    this.rvDetailsGoods = rvDetailsGoods;
    this.titleBar = titleBar;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderRemark = tvOrderRemark;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the next lines add it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.order_activity_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityDetails2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups follow the field order, and each one reassigns id first, so at a break id names
      // the view just searched.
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

      id = R.id.ll_bottom_offline;
      LinearLayout llBottomOffline = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOffline == null) {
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

      id = R.id.tv_order_address;
      SuperTextView tvOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      // Declared as a plain TextView, unlike the SuperTextView neighbours; the variable's type
      // drives the cast, so a view of an unrelated type under this id throws ClassCastException
      // here.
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

      // The root cast happens only after all fifteen lookups, so a root that holds every view but
      // is not a LinearLayout throws ClassCastException rather than the missing-view message.
      return new OrderActivityDetails2Binding((LinearLayout) rootView, btnOfflineCancel,
          btnOfflineConfirm, btnOfflineDetails, btnOfflineRebuy, btnOfflineUpdate, llBottomOffline,
          rlPayLayout, rvDetailsGoods, titleBar, tvOrderAddress, tvOrderNumber, tvOrderPrice,
          tvOrderRemark, tvOrderSn, tvOrderTime);
    }
    // Example: with tv_order_sn and tv_order_time both absent, the sn lookup breaks first, so the
    // message names only tv_order_sn; once that is restored, the next run reports tv_order_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
