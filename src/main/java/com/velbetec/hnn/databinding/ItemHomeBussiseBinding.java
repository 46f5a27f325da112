/*
 * Holds typed references to the three views of the item_home_bussise layout, whose root is a
 * ConstraintLayout: one image view and two text views. inflate builds the tree and delegates to
 * bind. bind finds each child by id in a fixed order and either returns a filled holder or throws,
 * naming the first id it could not find.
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

public final class ItemHomeBussiseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemShopImage;

    @NonNull
    public final TextView shopName;

    @NonNull
    public final TextView shopRemark;

    private ItemHomeBussiseBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView itemShopImage, @NonNull TextView shopName,
            @NonNull TextView shopRemark) {
        this.rootView = rootView;
        this.itemShopImage = itemShopImage;
        this.shopName = shopName;
        this.shopRemark = shopRemark;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeBussiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeBussiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating with false, so the parent only
        // contributes layout params; passing true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_home_bussise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeBussiseBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order item_shop_image, shop_name, shop_remark. If shop_name is
        // absent, id stays R.id.shop_name and shop_remark is never searched.
        missingId: {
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

            id = R.id.shop_remark;
            TextView shopRemark = ViewBindings.findChildViewById(rootView, id);
            if (shopRemark == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout; a root of any other class throws
            // ClassCastException here.
            return new ItemHomeBussiseBinding((ConstraintLayout) rootView, itemShopImage, shopName,
                    shopRemark);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
