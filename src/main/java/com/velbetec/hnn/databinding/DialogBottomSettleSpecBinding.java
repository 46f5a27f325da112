/*
 * Binds the dialog_bottom_settle_spec layout, rooted in a ConstraintLayout, to thirteen children.
 * These are button_add and button_sub AppCompatImageViews, the middle_count AppCompatEditText,
 * dialog_item_no, dialog_price and kucun_number TextViews, a RadiusImageView, a FlowTagLayout for
 * rv_spec_color, a RecyclerView for rv_spec_size, a nested top_layout and three
 * AppCompatTextViews. Both inflate overloads pass the fresh root to bind, which resolves the IDs
 * one at a time. It calls the private constructor only when every lookup succeeded, so a built
 * instance holds thirteen non-null views.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class DialogBottomSettleSpecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonAdd;

  @NonNull
  public final AppCompatImageView buttonSub;

  @NonNull
  public final TextView dialogItemNo;

  @NonNull
  public final TextView dialogPrice;

  @NonNull
  public final RadiusImageView goodsImage;

  @NonNull
  public final TextView kucunNumber;

  @NonNull
  public final AppCompatEditText middleCount;

  @NonNull
  public final FlowTagLayout rvSpecColor;

  /**
   * rv_spec_size is a RecyclerView here but a FlowTagLayout in the cart-spec binding, so code
   * shared between the two dialogs cannot treat this field as one type.
   */
  @NonNull
  public final RecyclerView rvSpecSize;

  /**
   * Nested ConstraintLayout found by ID under the root, distinct from the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatTextView tvOfflineCart;

  @NonNull
  public final AppCompatTextView tvSureCart;

  @NonNull
  public final AppCompatTextView tvSureSettle;

  /**
   * Parameters are positional and several share a type, such as buttonAdd and buttonSub or the
   * three AppCompatTextViews at the end, so swapping two of them compiles and silently binds the
   * wrong view.
   */
  private DialogBottomSettleSpecBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonAdd, @NonNull AppCompatImageView buttonSub,
      @NonNull TextView dialogItemNo, @NonNull TextView dialogPrice,
      @NonNull RadiusImageView goodsImage, @NonNull TextView kucunNumber,
      @NonNull AppCompatEditText middleCount, @NonNull FlowTagLayout rvSpecColor,
      @NonNull RecyclerView rvSpecSize, @NonNull ConstraintLayout topLayout,
      @NonNull AppCompatTextView tvOfflineCart, @NonNull AppCompatTextView tvSureCart,
      @NonNull AppCompatTextView tvSureSettle) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonSub = buttonSub;
    this.dialogItemNo = dialogItemNo;
    this.dialogPrice = dialogPrice;
    this.goodsImage = goodsImage;
    this.kucunNumber = kucunNumber;
    this.middleCount = middleCount;
    this.rvSpecColor = rvSpecColor;
    this.rvSpecSize = rvSpecSize;
    this.topLayout = topLayout;
    this.tvOfflineCart = tvOfflineCart;
    this.tvSureCart = tvSureCart;
    this.tvSureSettle = tvSureSettle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSettleSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSettleSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and attaching is done by addView below; true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_bottom_settle_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSettleSpecBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // Thirteen lookups run in field order: if only tv_sure_settle is absent, twelve succeed
      // before the exception names it, and if button_add is absent nothing else is searched.
      id = R.id.button_add;
      AppCompatImageView buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.button_sub;
      AppCompatImageView buttonSub = ViewBindings.findChildViewById(rootView, id);
      if (buttonSub == null) {
        break missingId;
      }

      id = R.id.dialog_item_no;
      TextView dialogItemNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogItemNo == null) {
        break missingId;
      }

      id = R.id.dialog_price;
      TextView dialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrice == null) {
        break missingId;
      }

      id = R.id.goods_image;
      RadiusImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.kucun_number;
      TextView kucunNumber = ViewBindings.findChildViewById(rootView, id);
      if (kucunNumber == null) {
        break missingId;
      }

      id = R.id.middle_count;
      AppCompatEditText middleCount = ViewBindings.findChildViewById(rootView, id);
      if (middleCount == null) {
        break missingId;
      }

      id = R.id.rv_spec_color;
      FlowTagLayout rvSpecColor = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecColor == null) {
        break missingId;
      }

      // The declared RecyclerView type sets the cast on the lookup result, so a different view
      // class under rv_spec_size throws ClassCastException here instead of the missing-view error.
      id = R.id.rv_spec_size;
      RecyclerView rvSpecSize = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecSize == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_offline_cart;
      AppCompatTextView tvOfflineCart = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineCart == null) {
        break missingId;
      }

      id = R.id.tv_sure_cart;
      AppCompatTextView tvSureCart = ViewBindings.findChildViewById(rootView, id);
      if (tvSureCart == null) {
        break missingId;
      }

      id = R.id.tv_sure_settle;
      AppCompatTextView tvSureSettle = ViewBindings.findChildViewById(rootView, id);
      if (tvSureSettle == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; the root cast runs only after all
      // thirteen views were found.
      return new DialogBottomSettleSpecBinding((ConstraintLayout) rootView, buttonAdd, buttonSub,
          dialogItemNo, dialogPrice, goodsImage, kucunNumber, middleCount, rvSpecColor, rvSpecSize,
          topLayout, tvOfflineCart, tvSureCart, tvSureSettle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
