/*
 * Binds the goods_activity_settle_goods_item layout, holding its RelativeLayout root and eight
 * required children: an ImageView, a RadiusImageView, a NumberPickerView and five TextViews.
 * Instances come from inflate, which builds the view tree and passes it to bind, or from bind on
 * an existing tree. bind checks the children in field order and throws for the first missing id,
 * so a returned binding has every field set.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.NumberPickerView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class GoodsActivitySettleGoodsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RadiusImageView ivGoodsPic;

  /**
   * NumberPickerView comes from the app's own widget package; bind only checks that a view of this
   * class is present under npv_number, not how it is configured.
   */
  @NonNull
  public final NumberPickerView npvNumber;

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

  /**
   * Private so instances always pass through bind; five parameters share the TextView type and are
   * matched by position, so their order must stay aligned with the call in bind.
   */
  private GoodsActivitySettleGoodsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RadiusImageView ivGoodsPic,
      @NonNull NumberPickerView npvNumber, @NonNull TextView tvGoodsItemNo,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNumber, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsSpec) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivGoodsPic = ivGoodsPic;
    this.npvNumber = npvNumber;
    this.tvGoodsItemNo = tvGoodsItemNo;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivitySettleGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item unattached and without parent layout params; the caller places getRoot() in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivitySettleGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned root as the item's own
    // RelativeLayout; passing attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.goods_activity_settle_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivitySettleGoodsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before every lookup so that a break carries the failing id out of the block; if
      // iv_goods_pic and tv_goods_spec were both missing, iv_goods_pic would be named.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      RadiusImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.npv_number;
      // A view under npv_number of a different class fails with ClassCastException at this
      // assignment, since the generic lookup's result is cast to the declared type.
      NumberPickerView npvNumber = ViewBindings.findChildViewById(rootView, id);
      if (npvNumber == null) {
        break missingId;
      }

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

      return new GoodsActivitySettleGoodsItemBinding((RelativeLayout) rootView, ivDelete,
          ivGoodsPic, npvNumber, tvGoodsItemNo, tvGoodsName, tvGoodsNumber, tvGoodsPrice,
          tvGoodsSpec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
