/*
 * Attaches PinduoduoZhutuItem's picture and selection-mark views to an inflated row by id, casting
 * each to ImageView, and detaches them in unbind by nulling both fields.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class PinduoduoZhutuItem$$ViewBinder<T extends PinduoduoZhutuItem> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Both ids are looked up as required, so the item_pinduoduo layout must contain iv_pic and
        // iv_select.
        target.ivPic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'");
        target.ivSelect = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'"), R.id.iv_select, "field 'ivSelect'");
    }

    @Override
    public void unbind(T target) {
        target.ivPic = null;
        target.ivSelect = null;
    }
}
