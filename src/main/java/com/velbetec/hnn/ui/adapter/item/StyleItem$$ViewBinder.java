/*
 * Binds StyleItem's single text field to the gv_item view of a style cell, failing if that view is
 * missing, and clears the field on unbind.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class StyleItem$$ViewBinder<T extends StyleItem> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.gv_item, "field 'tv'");
        target.tv = finder.castView(view, R.id.gv_item, "field 'tv'");
    }

    @Override
    public void unbind(T target) {
        target.tv = null;
    }
}
