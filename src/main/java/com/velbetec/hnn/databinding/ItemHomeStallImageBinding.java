/*
 * Wraps the item_home_stall_image layout: a ConstraintLayout root with a TextView under the data
 * id and a RadiusImageView under dk_image. Both inflate overloads end in bind, which checks the
 * two ids in that order. It either returns the holder or throws a NullPointerException with the
 * resource name of the first missing id.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemHomeStallImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView data;

    @NonNull
    public final RadiusImageView dkImage;

    private ItemHomeStallImageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView data,
            @NonNull RadiusImageView dkImage) {
        this.rootView = rootView;
        this.data = data;
        this.dkImage = dkImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeStallImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeStallImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned view is the layout root, not parent, because attachToRoot is false.
        // Attaching then happens through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_stall_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeStallImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.data;
            TextView data = ViewBindings.findChildViewById(rootView, id);
            if (data == null) {
                break missingId;
            }

            // This is only searched after data was found, so when both views are missing the
            // message names data.
            id = R.id.dk_image;
            RadiusImageView dkImage = ViewBindings.findChildViewById(rootView, id);
            if (dkImage == null) {
                break missingId;
            }

            // Casting the root requires a ConstraintLayout.
            return new ItemHomeStallImageBinding((ConstraintLayout) rootView, data, dkImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
