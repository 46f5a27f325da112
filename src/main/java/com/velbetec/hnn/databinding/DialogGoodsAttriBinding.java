/*
 * Binds the dialog_goods_attri layout into typed fields: two GT flow layouts, a radius image view,
 * several text views and an inner ConstraintLayout. inflate creates the tree, then bind resolves
 * each required child by id in a fixed order and hands them all to the private constructor, and
 * getRoot returns the outer ConstraintLayout. Binding succeeds only when all ten children are
 * found, so a layout edit that drops or renames one makes bind throw.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellavio.gt.GT;
import com.velbetec.hnn.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class DialogGoodsAttriBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow layouts from the GT library, found at ids color_color and color_size; their children are
   * not looked up here.
   */
  @NonNull
  public final GT.ViewUtils.FlowLayout colorColor;

  @NonNull
  public final TextView colorRemark;

  @NonNull
  public final GT.ViewUtils.FlowLayout colorSize;

  @NonNull
  public final TextView dialogPrice;

  @NonNull
  public final TextView dialogPriceRemark;

  @NonNull
  public final QMUIRadiusImageView goodsImage;

  @NonNull
  public final TextView kucunNumber;

  @NonNull
  public final TextView sizeRemark;

  @NonNull
  public final TextView sureButton;

  /**
   * A child ConstraintLayout found by id top_layout, separate from rootView, which is the view
   * passed to bind.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * The constructor is private, so instances come only from bind, which passes it ten children it
   * has already checked for null.
   */
  private DialogGoodsAttriBinding(@NonNull ConstraintLayout rootView,
      @NonNull GT.ViewUtils.FlowLayout colorColor, @NonNull TextView colorRemark,
      @NonNull GT.ViewUtils.FlowLayout colorSize,
      @NonNull TextView dialogPrice, @NonNull TextView dialogPriceRemark,
      @NonNull QMUIRadiusImageView goodsImage, @NonNull TextView kucunNumber,
      @NonNull TextView sizeRemark, @NonNull TextView sureButton,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.colorColor = colorColor;
    this.colorRemark = colorRemark;
    this.colorSize = colorSize;
    this.dialogPrice = dialogPrice;
    this.dialogPriceRemark = dialogPriceRemark;
    this.goodsImage = goodsImage;
    this.kucunNumber = kucunNumber;
    this.sizeRemark = sizeRemark;
    this.sureButton = sureButton;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsAttriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsAttriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so bind receives the dialog's own root. It is added to parent
    // only when asked, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_goods_attri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsAttriBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so a break leaves id at the first missing view.
    // For example, with color_color present and color_remark absent, the message names
    // color_remark.
    missingId: {
      id = R.id.color_color;
      GT.ViewUtils.FlowLayout colorColor = ViewBindings.findChildViewById(rootView, id);
      if (colorColor == null) {
        break missingId;
      }

      id = R.id.color_remark;
      TextView colorRemark = ViewBindings.findChildViewById(rootView, id);
      if (colorRemark == null) {
        break missingId;
      }

      id = R.id.color_size;
      GT.ViewUtils.FlowLayout colorSize = ViewBindings.findChildViewById(rootView, id);
      if (colorSize == null) {
        break missingId;
      }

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
      QMUIRadiusImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.kucun_number;
      TextView kucunNumber = ViewBindings.findChildViewById(rootView, id);
      if (kucunNumber == null) {
        break missingId;
      }

      id = R.id.size_remark;
      TextView sizeRemark = ViewBindings.findChildViewById(rootView, id);
      if (sizeRemark == null) {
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

      // rootView is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even when every child exists.
      return new DialogGoodsAttriBinding((ConstraintLayout) rootView, colorColor, colorRemark,
          colorSize, dialogPrice, dialogPriceRemark, goodsImage, kucunNumber, sizeRemark,
          sureButton, topLayout);
    }
    // Reached only through a break, after one of the ten lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
