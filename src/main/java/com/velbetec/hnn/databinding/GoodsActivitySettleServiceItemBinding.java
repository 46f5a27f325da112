/*
 * Binds the settle service item layout's eight child views (two CheckBox, one
 * AppCompatCheckedTextView, three EditText and two SuperTextView) to public final fields, so
 * callers reach them without lookups of their own. Callers either inflate the layout through one
 * of the two inflate methods, both of which end in bind, or pass an already inflated root straight
 * to bind. bind looks up each child in a fixed order. It builds the instance only when every child
 * is found; otherwise it throws with the resource name of the first child it could not find.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class GoodsActivitySettleServiceItemBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to LinearLayout only after all lookups succeed, so
   * a root of another type fails there with ClassCastException rather than with the missing-view
   * message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPackType;

  /**
   * Typed as AppCompatCheckedTextView, not CheckBox like cbPackType and cbQualityType, so code
   * reading or toggling it goes through the Checkable methods rather than CompoundButton
   * listeners.
   */
  @NonNull
  public final AppCompatCheckedTextView cbPickingType;

  @NonNull
  public final CheckBox cbQualityType;

  @NonNull
  public final EditText etInputRemark;

  @NonNull
  public final EditText etShipperMobile;

  @NonNull
  public final EditText etShipperName;

  @NonNull
  public final SuperTextView stvOrderExpressWay;

  @NonNull
  public final SuperTextView stvOrderSendWay;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private GoodsActivitySettleServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbPackType, @NonNull AppCompatCheckedTextView cbPickingType,
      @NonNull CheckBox cbQualityType, @NonNull EditText etInputRemark,
      @NonNull EditText etShipperMobile, @NonNull EditText etShipperName,
      @NonNull SuperTextView stvOrderExpressWay, @NonNull SuperTextView stvOrderSendWay) {
    this.rootView = rootView;
    this.cbPackType = cbPackType;
    this.cbPickingType = cbPickingType;
    this.cbQualityType = cbQualityType;
    this.etInputRemark = etInputRemark;
    this.etShipperMobile = etShipperMobile;
    this.etShipperName = etShipperName;
    this.stvOrderExpressWay = stvOrderExpressWay;
    this.stvOrderSendWay = stvOrderSendWay;
  }

  /**
   * Returns the narrowed LinearLayout type instead of View, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent: the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static GoodsActivitySettleServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false even when asked to attach, because LayoutInflater would
   * otherwise return the parent instead of the new root. The parent still supplies layout params,
   * and the root is added by hand afterwards. Passing attachToParent true with a null parent fails
   * with NullPointerException at addView.
   */
  @NonNull
  public static GoodsActivitySettleServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_activity_settle_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the children in declaration order. The first missing one aborts binding, so when several
   * are absent only the earliest is named.
   */
  @NonNull
  public static GoodsActivitySettleServiceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor call and falls through to the throw, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.cb_pack_type;
      CheckBox cbPackType = ViewBindings.findChildViewById(rootView, id);
      if (cbPackType == null) {
        break missingId;
      }

      id = R.id.cb_picking_type;
      AppCompatCheckedTextView cbPickingType = ViewBindings.findChildViewById(rootView, id);
      if (cbPickingType == null) {
        break missingId;
      }

      id = R.id.cb_quality_type;
      CheckBox cbQualityType = ViewBindings.findChildViewById(rootView, id);
      if (cbQualityType == null) {
        break missingId;
      }

      id = R.id.et_input_remark;
      EditText etInputRemark = ViewBindings.findChildViewById(rootView, id);
      if (etInputRemark == null) {
        break missingId;
      }

      id = R.id.et_shipper_mobile;
      EditText etShipperMobile = ViewBindings.findChildViewById(rootView, id);
      if (etShipperMobile == null) {
        break missingId;
      }

      id = R.id.et_shipper_name;
      EditText etShipperName = ViewBindings.findChildViewById(rootView, id);
      if (etShipperName == null) {
        break missingId;
      }

      id = R.id.stv_order_express_way;
      SuperTextView stvOrderExpressWay = ViewBindings.findChildViewById(rootView, id);
      if (stvOrderExpressWay == null) {
        break missingId;
      }

      id = R.id.stv_order_send_way;
      SuperTextView stvOrderSendWay = ViewBindings.findChildViewById(rootView, id);
      if (stvOrderSendWay == null) {
        break missingId;
      }

      return new GoodsActivitySettleServiceItemBinding((LinearLayout) rootView, cbPackType,
          cbPickingType, cbQualityType, etInputRemark, etShipperMobile, etShipperName,
          stvOrderExpressWay, stvOrderSendWay);
    }
    // Example: if cb_quality_type is absent, the break after that lookup leaves id at
    // R.id.cb_quality_type, and getResourceName turns it into a package:id/cb_quality_type name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so code guarding
    // against a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
