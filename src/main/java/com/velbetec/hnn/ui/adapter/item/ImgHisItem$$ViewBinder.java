/*
 * Binds the image view with id imageview from an ImgHisItem cell into its imageView field, and
 * sets the field back to null on unbind.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ImgHisItem$$ViewBinder<T extends ImgHisItem> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The lookup is required, so a cell layout without imageview fails during bind.
        view = (View) finder.findRequiredView(source, R.id.imageview, "field 'imageView'");
        target.imageView = (ImageView) finder.castView(view, R.id.imageview, "field 'imageView'");
    }

    @Override
    public void unbind(T target) {
        target.imageView = null;
    }
}
