/*
 * Wraps the item_home_dk layout, a LinearLayout root holding one RadiusImageView found by the
 * item_shop_image id. Both inflate overloads funnel into bind, which either builds the holder or
 * throws a NullPointerException naming the missing id.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemHomeDkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadiusImageView itemShopImage;

    private ItemHomeDkBinding(@NonNull LinearLayout rootView,
            @NonNull RadiusImageView itemShopImage) {
        this.rootView = rootView;
        this.itemShopImage = itemShopImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeDkBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach, so the root has no layout params
        // supplied by a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeDkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_dk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeDkBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single required view, a failed lookup always reports item_shop_image in the
            // exception message.
            id = R.id.item_shop_image;
            RadiusImageView itemShopImage = ViewBindings.findChildViewById(rootView, id);
            if (itemShopImage == null) {
                break missingId;
            }

            // The root passed to bind must be a LinearLayout for this cast to succeed.
            return new ItemHomeDkBinding((LinearLayout) rootView, itemShopImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
