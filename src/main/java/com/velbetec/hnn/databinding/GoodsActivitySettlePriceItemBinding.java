/*
 * Binds the goods_activity_settle_price_item layout, holding its LinearLayout root and five
 * required SuperTextView rows. inflate creates the tree and calls bind, which resolves the five
 * rows in field order and throws naming the first absent id, so a returned binding has no null
 * field.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

/**
 * 配送费
 * 打包费
 * 拣货费
 * 质量费
 */
public final class GoodsActivitySettlePriceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvOrderFreightPrice;

  @NonNull
  public final SuperTextView stvOrderPackPrice;

  @NonNull
  public final SuperTextView stvOrderPickingPrice;

  @NonNull
  public final SuperTextView stvOrderQualityPrice;

  /**
   * Typed SuperTextView like the four stv fields, despite its tv prefix.
   */
  @NonNull
  public final SuperTextView tvGoodsAmount;

  /**
   * All five view parameters share the SuperTextView type and are matched by position, so
   * reordering them compiles yet stores rows in the wrong fields.
   */
  private GoodsActivitySettlePriceItemBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvOrderFreightPrice, @NonNull SuperTextView stvOrderPackPrice,
      @NonNull SuperTextView stvOrderPickingPrice, @NonNull SuperTextView stvOrderQualityPrice,
      @NonNull SuperTextView tvGoodsAmount) {
    this.rootView = rootView;
    this.stvOrderFreightPrice = stvOrderFreightPrice;
    this.stvOrderPackPrice = stvOrderPackPrice;
    this.stvOrderPickingPrice = stvOrderPickingPrice;
    this.stvOrderQualityPrice = stvOrderQualityPrice;
    this.tvGoodsAmount = tvGoodsAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsActivitySettlePriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created detached, and the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsActivitySettlePriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than the inflater so the returned root is the item's
    // LinearLayout; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.goods_activity_settle_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsActivitySettlePriceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id records each id before its lookup, so a break leaves it on the missing view; with
      // stv_order_pack_price and tv_goods_amount both absent, stv_order_pack_price is the one
      // reported.
      id = R.id.stv_order_freight_price;
      SuperTextView stvOrderFreightPrice = ViewBindings.findChildViewById(rootView, id);
      if (stvOrderFreightPrice == null) {
        break missingId;
      }

      id = R.id.stv_order_pack_price;
      SuperTextView stvOrderPackPrice = ViewBindings.findChildViewById(rootView, id);
      if (stvOrderPackPrice == null) {
        break missingId;
      }

      id = R.id.stv_order_picking_price;
      SuperTextView stvOrderPickingPrice = ViewBindings.findChildViewById(rootView, id);
      if (stvOrderPickingPrice == null) {
        break missingId;
      }

      id = R.id.stv_order_quality_price;
      SuperTextView stvOrderQualityPrice = ViewBindings.findChildViewById(rootView, id);
      if (stvOrderQualityPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_amount;
      SuperTextView tvGoodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAmount == null) {
        break missingId;
      }

      return new GoodsActivitySettlePriceItemBinding((LinearLayout) rootView, stvOrderFreightPrice,
          stvOrderPackPrice, stvOrderPickingPrice, stvOrderQualityPrice, tvGoodsAmount);
    }
    // Reached only by a break; getResourceName turns the failing id into its package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
