/*
 * Wraps the item_home_image layout: a ConstraintLayout root and one ImageView under the item_image
 * id. inflate creates the tree and passes its root to bind. bind returns a holder only when that
 * image view is present and otherwise throws a NullPointerException carrying the resource name.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;

public final class ItemHomeImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemImage;

    private ItemHomeImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemImage) {
        this.rootView = rootView;
        this.itemImage = itemImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards keeps layout params derived from the
        // parent while making attachment an explicit choice. A null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.item_home_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_image;
            ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            // Reaching here means item_image was found; the root itself must be a ConstraintLayout
            // or the cast throws.
            return new ItemHomeImageBinding((ConstraintLayout) rootView, itemImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
