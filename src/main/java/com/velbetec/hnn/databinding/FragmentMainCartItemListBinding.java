/*
 * Gives typed references to the views of the fragment_main_cart_item_list layout, whose root is a
 * RelativeLayout. Either inflate overload builds the tree and passes it to bind. bind can also
 * take a tree that has already been inflated. bind looks up twelve required children in a fixed
 * order and builds the instance only when every one exists. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.NumberPickerView;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class FragmentMainCartItemListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to RelativeLayout, so the layout's top view must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView ctvCheck;

  @NonNull
  public final FrameLayout flGoodsPic;

  /**
   * Uses the RadiusImageView class from the widget library. The view with the iv_goods_pic ID must
   * be that class, or binding fails with ClassCastException.
   */
  @NonNull
  public final RadiusImageView ivGoodsPic;

  @NonNull
  public final NumberPickerView npvNumber;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final AppCompatTextView tvGoodsSpec;

  /**
   * Despite the tv prefix, this is bound as a ButtonView, so the layout must declare
   * tv_goods_status as one.
   */
  @NonNull
  public final ButtonView tvGoodsStatus;

  @NonNull
  public final TextView tvGoodsStatusTxt;

  @NonNull
  public final TextView tvSimilarity;

  /**
   * Typed as plain View, so any view class under the v_shelter_left ID satisfies the lookup. The
   * same holds for vShelterRight.
   */
  @NonNull
  public final View vShelterLeft;

  @NonNull
  public final View vShelterRight;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private FragmentMainCartItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView ctvCheck, @NonNull FrameLayout flGoodsPic,
      @NonNull RadiusImageView ivGoodsPic, @NonNull NumberPickerView npvNumber,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull AppCompatTextView tvGoodsSpec, @NonNull ButtonView tvGoodsStatus,
      @NonNull TextView tvGoodsStatusTxt, @NonNull TextView tvSimilarity,
      @NonNull View vShelterLeft, @NonNull View vShelterRight) {
    this.rootView = rootView;
    this.ctvCheck = ctvCheck;
    this.flGoodsPic = flGoodsPic;
    this.ivGoodsPic = ivGoodsPic;
    this.npvNumber = npvNumber;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvGoodsStatusTxt = tvGoodsStatusTxt;
    this.tvSimilarity = tvSimilarity;
    this.vShelterLeft = vShelterLeft;
    this.vShelterRight = vShelterRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The public fields are all views found beneath this root by bind.
    return rootView;
  }

  @NonNull
  public static FragmentMainCartItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters. The caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCartItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false, because with true it would return the parent rather
    // than this layout's root. Passing a parent still gives the root that container's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_main_cart_item_list, parent, false);
    // Adding the view by hand keeps root as the inflated view. A true attachToParent needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCartItemListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the view that was absent.
    // Success leaves only through the return.
    missingId: {
      // Checks run in declaration order, so the error reports the earliest missing ID. For
      // example, with ctv_check found but fl_goods_pic absent, id is R.id.fl_goods_pic when the
      // block is left, even if later IDs are also missing.
      id = R.id.ctv_check;
      // The declared type selects the generic cast in findChildViewById. A view of another class
      // under this ID throws ClassCastException instead of reaching the missing-view error.
      CheckedTextView ctvCheck = ViewBindings.findChildViewById(rootView, id);
      if (ctvCheck == null) {
        break missingId;
      }

      id = R.id.fl_goods_pic;
      FrameLayout flGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsPic == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      RadiusImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.npv_number;
      NumberPickerView npvNumber = ViewBindings.findChildViewById(rootView, id);
      if (npvNumber == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      AppCompatTextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_goods_status;
      ButtonView tvGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tv_goods_status_txt;
      TextView tvGoodsStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStatusTxt == null) {
        break missingId;
      }

      id = R.id.tv_similarity;
      TextView tvSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarity == null) {
        break missingId;
      }

      id = R.id.v_shelter_left;
      View vShelterLeft = ViewBindings.findChildViewById(rootView, id);
      if (vShelterLeft == null) {
        break missingId;
      }

      id = R.id.v_shelter_right;
      View vShelterRight = ViewBindings.findChildViewById(rootView, id);
      if (vShelterRight == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new FragmentMainCartItemListBinding((RelativeLayout) rootView, ctvCheck, flGoodsPic,
          ivGoodsPic, npvNumber, tvGoodsName, tvGoodsPrice, tvGoodsSpec, tvGoodsStatus,
          tvGoodsStatusTxt, tvSimilarity, vShelterLeft, vShelterRight);
    }
    // Reached only by a break. getResourceName turns id into its package:type/name form, naming
    // the absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
