/*
 * Binds the goods_activity_settle layout and exposes its LinearLayout root plus fourteen required
 * child views: a TitleBar, a CheckBox, a RecyclerView, two layout containers, several text views
 * and a ButtonView. inflate creates the view tree and hands it to bind; bind looks each view up by
 * id in field order, stops at the first one that is absent and throws with that id's resource
 * name, and otherwise builds the binding through the private constructor. Because every field is
 * final and checked non-null before construction, callers can use any field without null checks.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class GoodsActivitySettleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOrderAgreement;

  @NonNull
  public final RelativeLayout llSelectAddress;

  @NonNull
  public final LinearLayout llXieyeLayout;

  @NonNull
  public final RecyclerView rvSettle;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddressDetails;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView fields; bind casts the lookup result to
   * this type, so the view in the layout must be of that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvAddressName;

  @NonNull
  public final TextView tvOfflinePrice;

  @NonNull
  public final TextView tvOfflineTip;

  @NonNull
  public final AppCompatTextView tvOrderAgreement;

  @NonNull
  public final AppCompatTextView tvSelectAddress;

  /**
   * Despite the tv prefix the field is typed ButtonView.
   */
  @NonNull
  public final ButtonView tvSettle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Parameters are matched by position; several share the type TextView or AppCompatTextView, so
   * swapping two would still compile but store the wrong views.
   */
  private GoodsActivitySettleBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbOrderAgreement, @NonNull RelativeLayout llSelectAddress,
      @NonNull LinearLayout llXieyeLayout, @NonNull RecyclerView rvSettle,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddressDetails,
      @NonNull AppCompatTextView tvAddressName, @NonNull TextView tvOfflinePrice,
      @NonNull TextView tvOfflineTip, @NonNull AppCompatTextView tvOrderAgreement,
      @NonNull AppCompatTextView tvSelectAddress, @NonNull ButtonView tvSettle,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.cbOrderAgreement = cbOrderAgreement;
    this.llSelectAddress = llSelectAddress;
    this.llXieyeLayout = llXieyeLayout;
    this.rvSettle = rvSettle;
    this.titleBar = titleBar;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAddressName = tvAddressName;
    this.tvOfflinePrice = tvOfflinePrice;
    this.tvOfflineTip = tvOfflineTip;
    this.tvOrderAgreement = tvOrderAgreement;
    this.tvSelectAddress = tvSelectAddress;
    this.tvSettle = tvSettle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivitySettleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivitySettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only shapes layout params; addView below
    // attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_activity_settle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivitySettleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step records its id before looking it up, so after a break id names the view that was
      // not found; with tv_settle and tv_total_amount both absent, tv_settle is reported.
      id = R.id.cb_order_agreement;
      CheckBox cbOrderAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbOrderAgreement == null) {
        break missingId;
      }

      id = R.id.ll_select_address;
      RelativeLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.ll_xieye_layout;
      LinearLayout llXieyeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llXieyeLayout == null) {
        break missingId;
      }

      id = R.id.rv_settle;
      RecyclerView rvSettle = ViewBindings.findChildViewById(rootView, id);
      if (rvSettle == null) {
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
      // findChildViewById is generic, so this assignment casts the found view; a view of another
      // class under this id throws ClassCastException here rather than the missing-view error.
      AppCompatTextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_offline_price;
      TextView tvOfflinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflinePrice == null) {
        break missingId;
      }

      id = R.id.tv_offline_tip;
      TextView tvOfflineTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineTip == null) {
        break missingId;
      }

      id = R.id.tv_order_agreement;
      AppCompatTextView tvOrderAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAgreement == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      AppCompatTextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_settle;
      ButtonView tvSettle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettle == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // All fourteen views were found; the cast requires rootView to be the layout's LinearLayout.
      return new GoodsActivitySettleBinding((LinearLayout) rootView, cbOrderAgreement,
          llSelectAddress, llXieyeLayout, rvSettle, titleBar, tvAddressDetails, tvAddressName,
          tvOfflinePrice, tvOfflineTip, tvOrderAgreement, tvSelectAddress, tvSettle, tvTotalAmount,
          tvTotalTitle);
    }
    // getResourceName gives the package-qualified name, for example "com.velbetec.hnn:id/tv_settle", so
    // the message names the missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
