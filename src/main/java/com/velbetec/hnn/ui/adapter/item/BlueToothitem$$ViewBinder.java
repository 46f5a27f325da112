/*
 * Binds the device name text, the location text and the check box of a Bluetooth row by id. Each
 * view is cast to its field type, and the lookup fails with the field name if a view is absent.
 * unbind nulls all three fields.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class BlueToothitem$$ViewBinder<T extends BlueToothitem> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.tv_divice_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_divice_name, "field 'tv_divice_name'"), R.id.tv_divice_name, "field 'tv_divice_name'");
        target.tv_divice_loaction = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_divice_loaction, "field 'tv_divice_loaction'"), R.id.tv_divice_loaction, "field 'tv_divice_loaction'");
        target.cb = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb, "field 'cb'"), R.id.cb, "field 'cb'");
    }

    @Override
    public void unbind(T target) {
        // Mirrors bind field by field; keep the two lists in step when adding a view.
        target.tv_divice_name = null;
        target.tv_divice_loaction = null;
        target.cb = null;
    }
}
