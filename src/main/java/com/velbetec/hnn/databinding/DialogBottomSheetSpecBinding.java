/*
 * Binds the dialog_bottom_sheet_spec layout, rooted in a ConstraintLayout, to seven children:
 * dialog_price and dialog_price_remark TextViews, a RadiusImageView, a kucun_number TextView, the
 * rv_spec RecyclerView, a sure_button TextView and a nested top_layout ConstraintLayout. The
 * inflate overloads finish in bind, which looks up each ID in order. It constructs the binding
 * only when all seven resolve and otherwise throws with the first missing ID's resource name.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class DialogBottomSheetSpecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogPrice;

  @NonNull
  public final TextView dialogPriceRemark;

  @NonNull
  public final RadiusImageView goodsImage;

  @NonNull
  public final TextView kucunNumber;

  @NonNull
  public final RecyclerView rvSpec;

  /**
   * sure_button is a plain TextView here, while the cart-spec binding types its sure_button as
   * AppCompatTextView; each cast follows its own field.
   */
  @NonNull
  public final TextView sureButton;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * dialogPrice and dialogPriceRemark are adjacent TextView parameters, so exchanging them at the
   * call in bind still compiles.
   */
  private DialogBottomSheetSpecBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogPrice, @NonNull TextView dialogPriceRemark,
      @NonNull RadiusImageView goodsImage, @NonNull TextView kucunNumber,
      @NonNull RecyclerView rvSpec, @NonNull TextView sureButton,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.dialogPrice = dialogPrice;
    this.dialogPriceRemark = dialogPriceRemark;
    this.goodsImage = goodsImage;
    this.kucunNumber = kucunNumber;
    this.rvSpec = rvSpec;
    this.sureButton = sureButton;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and the attach happens through addView below; true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetSpecBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.dialog_price;
      TextView dialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrice == null) {
        break missingId;
      }

      id = R.id.dialog_price_remark;
      TextView dialogPriceRemark = ViewBindings.findChildViewById(rootView, id);
      if (dialogPriceRemark == null) {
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

      // A view under rv_spec that is not a RecyclerView fails the cast at this assignment with
      // ClassCastException, not the missing-view error.
      id = R.id.rv_spec;
      RecyclerView rvSpec = ViewBindings.findChildViewById(rootView, id);
      if (rvSpec == null) {
        break missingId;
      }

      id = R.id.sure_button;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups; if only top_layout is missing, six views are found
      // before the exception names it.
      return new DialogBottomSheetSpecBinding((ConstraintLayout) rootView, dialogPrice,
          dialogPriceRemark, goodsImage, kucunNumber, rvSpec, sureButton, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
