/*
 * Holds typed references for the item_home_stall layout: a LinearLayout root containing a
 * RadiusImageView, a ConstraintLayout, a MyGridview, two TextViews and an ImageView. Both inflate
 * overloads produce the view tree and pass its root to bind. bind resolves the six ids one by one
 * and constructs the immutable holder only once every lookup has returned a view. The first failed
 * lookup ends the search with a NullPointerException naming that id.
 */
package com.velbetec.hnn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.MyGridview;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemHomeStallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadiusImageView dkImage;

    /**
     * This view is found by id under the root, so it is distinct from rootView.
     */
    @NonNull
    public final ConstraintLayout dkLayout;

    @NonNull
    public final MyGridview itemGridDk;

    @NonNull
    public final TextView stallInfoView;

    @NonNull
    public final TextView stallName;

    @NonNull
    public final ImageView vipImage;

    private ItemHomeStallBinding(@NonNull LinearLayout rootView, @NonNull RadiusImageView dkImage,
            @NonNull ConstraintLayout dkLayout, @NonNull MyGridview itemGridDk,
            @NonNull TextView stallInfoView, @NonNull TextView stallName,
            @NonNull ImageView vipImage) {
        this.rootView = rootView;
        this.dkImage = dkImage;
        this.dkLayout = dkLayout;
        this.itemGridDk = itemGridDk;
        this.stallInfoView = stallInfoView;
        this.stallName = stallName;
        this.vipImage = vipImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeStallBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeStallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than the parent, which bind
        // needs because it casts that root to LinearLayout.
        View root = inflater.inflate(R.layout.item_home_stall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeStallBinding bind(@NonNull View rootView) {
        int id;
        // Example trace: if dk_image and dk_layout are found but item_grid_dk is missing, id holds
        // R.id.item_grid_dk at the break, and stall_info_view, stall_name and vip_image are not
        // searched.
        missingId: {
            id = R.id.dk_image;
            RadiusImageView dkImage = ViewBindings.findChildViewById(rootView, id);
            if (dkImage == null) {
                break missingId;
            }

            id = R.id.dk_layout;
            ConstraintLayout dkLayout = ViewBindings.findChildViewById(rootView, id);
            if (dkLayout == null) {
                break missingId;
            }

            id = R.id.item_grid_dk;
            MyGridview itemGridDk = ViewBindings.findChildViewById(rootView, id);
            if (itemGridDk == null) {
                break missingId;
            }

            id = R.id.stall_info_view;
            TextView stallInfoView = ViewBindings.findChildViewById(rootView, id);
            if (stallInfoView == null) {
                break missingId;
            }

            id = R.id.stall_name;
            TextView stallName = ViewBindings.findChildViewById(rootView, id);
            if (stallName == null) {
                break missingId;
            }

            id = R.id.vip_image;
            ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
            if (vipImage == null) {
                break missingId;
            }

            // Only reached after six non-null lookups; the LinearLayout cast throws
            // ClassCastException if the bound root is of another class.
            return new ItemHomeStallBinding((LinearLayout) rootView, dkImage, dkLayout, itemGridDk,
                    stallInfoView, stallName, vipImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
