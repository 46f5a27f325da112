/*
 * Shows one image item whose model is a drawable resource id. When enabled, a tap opens
 * MainActivity and posts true on the shared bus.
 */
package com.velbetec.hnn.ui.openMod;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.frame.core.interf.AdapterItem;
import com.frame.core.util.BusProvider;
import com.velbetec.hnn.R;
import com.velbetec.hnn.ui.mainMod.MainActivity;

public class ImageItem implements AdapterItem<Integer> {
    private ImageView mImageView;
    private boolean canClick = false;

    public ImageItem(boolean canClick) {
        this.canClick = canClick;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_image;
    }

    @Override
    public void initItemViews(View view) {
        // The item layout's root must be an ImageView, or this cast throws ClassCastException.
        this.mImageView = (ImageView) view;
    }

    @Override
    public void onSetViews() {

    }

    @Override
    public void onUpdateViews(Integer model, int position) {
        mImageView.setBackgroundResource(model);
        // The listener is either set or cleared on every update, so the view never keeps a
        // listener left over from an earlier update.
        if (canClick) {
            mImageView.setOnClickListener(v -> {
                Intent intent = new Intent(mImageView.getContext(), MainActivity.class);
                mImageView.getContext().startActivity(intent);
                BusProvider.getInstance().post(true);
            });
        } else {
            mImageView.setOnClickListener(null);
        }
    }
}
