/*
 * Binds the dialog_bottom_cart_spec layout, rooted in a ConstraintLayout, to seven children:
 * dialog_item_no and kucun_number TextViews, a RadiusImageView, FlowTagLayouts for rv_spec_color
 * and rv_spec_size, the sure_button AppCompatTextView and a nested top_layout ConstraintLayout.
 * Inflation routes through bind, which resolves the IDs in order and calls the private constructor
 * only when all seven are found. Callers therefore get either a complete set of non-null views or
 * a NullPointerException naming the first missing ID.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class DialogBottomCartSpecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogItemNo;

  @NonNull
  public final RadiusImageView goodsImage;

  @NonNull
  public final TextView kucunNumber;

  @NonNull
  public final FlowTagLayout rvSpecColor;

  @NonNull
  public final FlowTagLayout rvSpecSize;

  @NonNull
  public final AppCompatTextView sureButton;

  /**
   * A separate ConstraintLayout found under the root by ID, not the root itself, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  private DialogBottomCartSpecBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogItemNo, @NonNull RadiusImageView goodsImage,
      @NonNull TextView kucunNumber, @NonNull FlowTagLayout rvSpecColor,
      @NonNull FlowTagLayout rvSpecSize, @NonNull AppCompatTextView sureButton,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.dialogItemNo = dialogItemNo;
    this.goodsImage = goodsImage;
    this.kucunNumber = kucunNumber;
    this.rvSpecColor = rvSpecColor;
    this.rvSpecSize = rvSpecSize;
    this.sureButton = sureButton;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomCartSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCartSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and the attach happens through addView below; true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_bottom_cart_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCartSpecBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.dialog_item_no;
      TextView dialogItemNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogItemNo == null) {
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

      id = R.id.rv_spec_color;
      FlowTagLayout rvSpecColor = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecColor == null) {
        break missingId;
      }

      id = R.id.rv_spec_size;
      // rv_spec_size is typed FlowTagLayout here, while the settle-spec binding reads a
      // RecyclerView under the same ID name from its own layout; each binding casts to the type
      // its own field declares.
      FlowTagLayout rvSpecSize = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecSize == null) {
        break missingId;
      }

      id = R.id.sure_button;
      AppCompatTextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      // Checked last of seven: if only top_layout is absent, six lookups succeed before the
      // exception names it.
      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root cast runs after every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only once all children were found.
      return new DialogBottomCartSpecBinding((ConstraintLayout) rootView, dialogItemNo, goodsImage,
          kucunNumber, rvSpecColor, rvSpecSize, sureButton, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
