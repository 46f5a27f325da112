/*
 * Binds the image view img_item and the LinearLayout ll from an ImageText2Item row into the img
 * and mLl fields, and sets both fields back to null on unbind.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ImageText2Item$$ViewBinder<T extends ImageText2Item> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The lookup is required, so a layout without img_item fails during bind instead of
        // leaving img null.
        view = (View) finder.findRequiredView(source, R.id.img_item, "field 'img'");
        target.img = (ImageView) finder.castView(view, R.id.img_item, "field 'img'");
        view = (View) finder.findRequiredView(source, R.id.ll, "field 'mLl'");
        target.mLl = (LinearLayout) finder.castView(view, R.id.ll, "field 'mLl'");
    }

    @Override
    public void unbind(T target) {
        // Clearing both fields stops the item holding the row's views once the binding is
        // released.
        target.img = null;
        target.mLl = null;
    }
}
