/*
 * Gives typed access to the five child views of the item_home_newgood layout: two image views and
 * three text views under a ConstraintLayout root. Callers get an instance through either inflate
 * overload, or through bind on a view they already have. Every path ends in bind, which checks
 * every id before constructing the holder. The fields are final, so a holder keeps pointing at the
 * views of the one tree it was bound to.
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

public final class ItemHomeNewgoodBinding implements ViewBinding {
    /**
     * getRoot returns this same object, the view passed to bind, so it is the top of the tree the
     * five fields live in.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemImageIcon;

    @NonNull
    public final TextView itemNo;

    @NonNull
    public final ImageView itemShopImage;

    @NonNull
    public final TextView shopName;

    @NonNull
    public final TextView shopPrice;

    private ItemHomeNewgoodBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView itemImageIcon, @NonNull TextView itemNo,
            @NonNull ImageView itemShopImage, @NonNull TextView shopName,
            @NonNull TextView shopPrice) {
        this.rootView = rootView;
        this.itemImageIcon = itemImageIcon;
        this.itemNo = itemNo;
        this.itemShopImage = itemShopImage;
        this.shopName = shopName;
        this.shopPrice = shopPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeNewgoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, leaving the new root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeNewgoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done below rather than by the inflater, so the returned view is the
        // layout's own root, not the parent.
        View root = inflater.inflate(R.layout.item_home_newgood, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeNewgoodBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null. With item_no missing, id is left as R.id.item_no and the
        // three later ids are never searched, so the message names only item_no even if others are
        // also absent.
        missingId: {
            id = R.id.item_image_icon;
            ImageView itemImageIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemImageIcon == null) {
                break missingId;
            }

            id = R.id.item_no;
            TextView itemNo = ViewBindings.findChildViewById(rootView, id);
            if (itemNo == null) {
                break missingId;
            }

            id = R.id.item_shop_image;
            ImageView itemShopImage = ViewBindings.findChildViewById(rootView, id);
            if (itemShopImage == null) {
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

            // The argument order must match the constructor's parameter order; swapping two
            // TextViews would still compile but wire the wrong views.
            return new ItemHomeNewgoodBinding((ConstraintLayout) rootView, itemImageIcon, itemNo,
                    itemShopImage, shopName, shopPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
