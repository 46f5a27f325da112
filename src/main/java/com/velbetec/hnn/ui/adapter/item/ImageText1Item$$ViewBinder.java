/*
 * Binds three views from an ImageText1Item row into its fields: the image view img_item as img,
 * and the text views tv_name and tv_count as tvName and tvCount. unbind sets all three fields back
 * to null.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ImageText1Item$$ViewBinder<T extends ImageText1Item> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup is required, so a layout missing any of these ids fails during bind, and the
        // field description names the field that failed.
        view = (View) finder.findRequiredView(source, R.id.img_item, "field 'img'");
        target.img = (ImageView) finder.castView(view, R.id.img_item, "field 'img'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
        target.tvCount = (TextView) finder.castView(view, R.id.tv_count, "field 'tvCount'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the item's references to the row's views once the binding is
        // released.
        target.img = null;
        target.tvName = null;
        target.tvCount = null;
    }
}
