/*
 * Binds the settle shop item layout's four children (a RecyclerView and three text views) to
 * public final fields of a LinearLayout-rooted holder. Both inflate methods end in bind. bind
 * looks the children up in declaration order and either builds the holder or throws, naming the
 * first id it could not find.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class GoodsActivitySettleShopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is held here; it shows no rows until the caller gives it a layout manager and an
   * adapter.
   */
  @NonNull
  public final RecyclerView rvChildGoods;

  @NonNull
  public final TextView tvDomainName;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvShopRemark;

  private GoodsActivitySettleShopItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChildGoods, @NonNull TextView tvDomainName,
      @NonNull AppCompatTextView tvShopName, @NonNull AppCompatTextView tvShopRemark) {
    this.rootView = rootView;
    this.rvChildGoods = rvChildGoods;
    this.tvDomainName = tvDomainName;
    this.tvShopName = tvShopName;
    this.tvShopRemark = tvShopRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent, so the root is created without container
   * layout params and is not attached.
   */
  @NonNull
  public static GoodsActivitySettleShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and is added with addView only on request, so the
   * binding's root is the new view, never the parent; a null parent with attachToParent true
   * throws at addView.
   */
  @NonNull
  public static GoodsActivitySettleShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_activity_settle_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: with both tv_shop_name and tv_shop_remark absent,
   * the message names tv_shop_name.
   */
  @NonNull
  public static GoodsActivitySettleShopItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_child_goods;
      RecyclerView rvChildGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvChildGoods == null) {
        break missingId;
      }

      id = R.id.tv_domain_name;
      TextView tvDomainName = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_remark;
      AppCompatTextView tvShopRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvShopRemark == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new GoodsActivitySettleShopItemBinding((LinearLayout) rootView, rvChildGoods,
          tvDomainName, tvShopName, tvShopRemark);
    }
    // id holds whichever lookup broke out of the block, and getResourceName turns it into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
