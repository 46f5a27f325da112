/*
 * Binds the image view img_item and the text view tv_01 from an ImageText3Item row into img and
 * tv01, and sets both fields back to null on unbind.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ImageText3Item$$ViewBinder<T extends ImageText3Item> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The lookup is required, so a layout missing img_item or tv_01 fails during bind with the
        // field's name.
        view = (View) finder.findRequiredView(source, R.id.img_item, "field 'img'");
        target.img = (ImageView) finder.castView(view, R.id.img_item, "field 'img'");
        view = (View) finder.findRequiredView(source, R.id.tv_01, "field 'tv01'");
        target.tv01 = (TextView) finder.castView(view, R.id.tv_01, "field 'tv01'");
    }

    @Override
    public void unbind(T target) {
        // Clearing both fields stops the item holding the row's views once the binding is
        // released.
        target.img = null;
        target.tv01 = null;
    }
}
