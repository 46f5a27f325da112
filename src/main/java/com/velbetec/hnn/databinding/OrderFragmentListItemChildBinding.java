/*
 * Binds one goods row, rooted in a RelativeLayout, to a CheckedTextView, a RadiusImageView and
 * seven TextViews whose ids begin with tv_goods_ or tv_similarity. bind looks up the eight child
 * ids in order. For rlItem it takes the root itself instead of searching, so rlItem and getRoot
 * return the same view. A missing child id throws a NullPointerException that names it, while a
 * root of another type fails at the cast.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class OrderFragmentListItemChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView ctvGoodsCheck;

  @NonNull
  public final RadiusImageView ivGoodsPic;

  /**
   * Holds the same object as rootView; it lets callers use the row root as a RelativeLayout under
   * this name.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvGoodsItemNo;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvGoodsStatus;

  @NonNull
  public final TextView tvSimilarity;

  /**
   * bind passes rootView and rlItem as the same reference.
   */
  private OrderFragmentListItemChildBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView ctvGoodsCheck, @NonNull RadiusImageView ivGoodsPic,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvGoodsItemNo,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNumber,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSpec, @NonNull TextView tvGoodsStatus,
      @NonNull TextView tvSimilarity) {
    this.rootView = rootView;
    this.ctvGoodsCheck = ctvGoodsCheck;
    this.ivGoodsPic = ivGoodsPic;
    this.rlItem = rlItem;
    this.tvGoodsItemNo = tvGoodsItemNo;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvSimilarity = tvSimilarity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentListItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentListItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater so that bind receives this layout's RelativeLayout rather
    // than the parent.
    View root = inflater.inflate(R.layout.order_fragment_list_item_child, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentListItemChildBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ctv_goods_check;
      // Cast to CheckedTextView when assigned; the binding exposes the view but never reads or
      // sets its checked state.
      CheckedTextView ctvGoodsCheck = ViewBindings.findChildViewById(rootView, id);
      if (ctvGoodsCheck == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      RadiusImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      // There is no lookup for rl_item: findChildViewById searches only below rootView, so an id
      // on the root itself would never be found and bind would always throw. The root is cast
      // instead, which throws ClassCastException if it is not a RelativeLayout.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_goods_item_no;
      TextView tvGoodsItemNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsItemNo == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      TextView tvGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_goods_status;
      TextView tvGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tv_similarity;
      TextView tvSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarity == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts refer to the object already stored in
      // rlItem.
      return new OrderFragmentListItemChildBinding((RelativeLayout) rootView, ctvGoodsCheck,
          ivGoodsPic, rlItem, tvGoodsItemNo, tvGoodsName, tvGoodsNumber, tvGoodsPrice, tvGoodsSpec,
          tvGoodsStatus, tvSimilarity);
    }
    // id holds the id of the failed lookup. The rlItem cast never changes id, so a wrong root type
    // appears as ClassCastException rather than as this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
