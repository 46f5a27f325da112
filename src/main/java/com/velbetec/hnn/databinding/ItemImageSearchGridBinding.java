/*
 * Gives typed access to the item_image_search_grid layout: a ConstraintLayout root, also exposed
 * as itemLayout, with one ImageView and two TextViews below it. inflate builds the tree and passes
 * the root to bind, which searches shop_image, tv_goods_count and tv_search_count in that order.
 * The holder is built only when all three are found; otherwise a NullPointerException names the
 * first missing id.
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

public final class ItemImageSearchGridBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same instance as rootView. bind takes it from the root rather than by id, so it
     * can never be the cause of a missing-view error.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView shopImage;

    @NonNull
    public final TextView tvGoodsCount;

    @NonNull
    public final TextView tvSearchCount;

    private ItemImageSearchGridBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemLayout, @NonNull ImageView shopImage,
            @NonNull TextView tvGoodsCount, @NonNull TextView tvSearchCount) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.shopImage = shopImage;
        this.tvGoodsCount = tvGoodsCount;
        this.tvSearchCount = tvSearchCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageSearchGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageSearchGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the result is the layout root, which bind casts.
        // attachToParent is then applied by addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_image_search_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageSearchGridBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong class throws
            // ClassCastException even if every child id is present.
            ConstraintLayout itemLayout = (ConstraintLayout) rootView;

            id = R.id.shop_image;
            ImageView shopImage = ViewBindings.findChildViewById(rootView, id);
            if (shopImage == null) {
                break missingId;
            }

            id = R.id.tv_goods_count;
            TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsCount == null) {
                break missingId;
            }

            id = R.id.tv_search_count;
            TextView tvSearchCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchCount == null) {
                break missingId;
            }

            return new ItemImageSearchGridBinding((ConstraintLayout) rootView, itemLayout,
                    shopImage, tvGoodsCount, tvSearchCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
