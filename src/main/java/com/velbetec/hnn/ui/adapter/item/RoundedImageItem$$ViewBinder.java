/*
 * Links RoundedImageItem's rounded picture and close icon to an inflated row. bind resolves
 * iv_image as a RoundedImageView and iv_close as an ImageView by id, and unbind sets both fields
 * to null.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RoundedImageItem$$ViewBinder<T extends RoundedImageItem> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // iv_image must be a RoundedImageView in miniimg_selected_item for this cast to succeed.
        target.iv_image = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'iv_image'"), R.id.iv_image, "field 'iv_image'");
        target.iv_close = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_close, "field 'iv_close'"), R.id.iv_close, "field 'iv_close'");
    }

    @Override
    public void unbind(T target) {
        target.iv_image = null;
        target.iv_close = null;
    }
}
