/*
 * Assigns PropItem's property title view and its FixGridLayout of value chips from an inflated row
 * by id, casting each to the field's type, and clears both references in unbind.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.FixGridLayout;

public class PropItem$$ViewBinder<T extends PropItem> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvProp = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_prop, "field 'tvProp'"), R.id.tv_prop, "field 'tvProp'");
        // fix_sku must be a FixGridLayout in item_prop for this cast to succeed.
        target.fixSku = (FixGridLayout) finder.castView((View) finder.findRequiredView(source, R.id.fix_sku, "field 'fixSku'"), R.id.fix_sku, "field 'fixSku'");
    }

    @Override
    public void unbind(T target) {
        target.tvProp = null;
        target.fixSku = null;
    }
}
