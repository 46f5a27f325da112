/*
 * Binds the item_home_recommendgoods layout to seven typed fields, with its ConstraintLayout root
 * also serving as the itemLayout field. inflate builds the tree and hands its root to bind. bind
 * searches six child ids in a fixed order and returns a holder only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemHomeRecommendgoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is always the same object as rootView, because bind assigns it from the root instead of
     * looking it up.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final TextView itemNo;

    @NonNull
    public final RadiusImageView itemShopImage;

    @NonNull
    public final TextView seachGoods;

    @NonNull
    public final TextView shopName;

    @NonNull
    public final TextView shopPrice;

    @NonNull
    public final ImageView vipImage;

    private ItemHomeRecommendgoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemLayout, @NonNull TextView itemNo,
            @NonNull RadiusImageView itemShopImage, @NonNull TextView seachGoods,
            @NonNull TextView shopName, @NonNull TextView shopPrice,
            @NonNull ImageView vipImage) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.itemNo = itemNo;
        this.itemShopImage = itemShopImage;
        this.seachGoods = seachGoods;
        this.shopName = shopName;
        this.shopPrice = shopPrice;
        this.vipImage = vipImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeRecommendgoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeRecommendgoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and the addView below is the sole attach step,
        // so attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_home_recommendgoods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeRecommendgoodsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is taken as itemLayout directly, with no id lookup or null check. This cast
            // throws ClassCastException if the root is not a ConstraintLayout, before any child is
            // searched.
            ConstraintLayout itemLayout = (ConstraintLayout) rootView;

            // The search order is item_no, item_shop_image, seach_goods, shop_name, shop_price,
            // vip_image. id is set before each search, so a break reports the one that failed.
            id = R.id.item_no;
            TextView itemNo = ViewBindings.findChildViewById(rootView, id);
            if (itemNo == null) {
                break missingId;
            }

            id = R.id.item_shop_image;
            RadiusImageView itemShopImage = ViewBindings.findChildViewById(rootView, id);
            if (itemShopImage == null) {
                break missingId;
            }

            id = R.id.seach_goods;
            TextView seachGoods = ViewBindings.findChildViewById(rootView, id);
            if (seachGoods == null) {
                break missingId;
            }

            id = R.id.shop_name;
            TextView shopName = ViewBindings.findChildViewById(rootView, id);
            if (shopName == null) {
                break missingId;
            }

            id = R.id.shop_price;
            TextView shopPrice = ViewBindings.findChildViewById(rootView, id);
            if (shopPrice == null) {
                break missingId;
            }

            id = R.id.vip_image;
            ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
            if (vipImage == null) {
                break missingId;
            }

            // The rootView and itemLayout passed here are the same instance, cast twice.
            return new ItemHomeRecommendgoodsBinding((ConstraintLayout) rootView, itemLayout,
                    itemNo, itemShopImage, seachGoods, shopName, shopPrice, vipImage);
        }
        // For example, a missing vip_image gives "Missing required view with ID:
        // com.velbetec.hnn:id/vip_image".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
