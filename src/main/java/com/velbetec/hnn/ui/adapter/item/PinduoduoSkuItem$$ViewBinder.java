/*
 * Connects PinduoduoSkuItem's three view fields to the views of an inflated row. bind looks each
 * one up by id through the ButterKnife finder and casts it to the field's type. unbind sets the
 * same fields back to null, so the item no longer holds the row's views.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class PinduoduoSkuItem$$ViewBinder<T extends PinduoduoSkuItem> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each view is looked up as required and is named by its field in the failure message, so
        // the row layout must contain iv_pic, iv_select and tv_name.
        target.ivPic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'");
        target.ivSelect = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'"), R.id.iv_select, "field 'ivSelect'");
        target.tv_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
    }

    @Override
    public void unbind(T target) {
        target.ivPic = null;
        target.ivSelect = null;
        target.tv_name = null;
    }
}
