/*
 * Connects the view fields of a ShopCartItem to the views inside a cart row, and releases them
 * again. bind looks up each id in source, where findRequiredView fails if the id is absent, then
 * casts the view to the field's declared type. unbind nulls the same six fields, so the item keeps
 * no view references after the row is released.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ShopCartItem$$ViewBinder<T extends ShopCartItem> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cb, "field 'cb'");
        target.cb = finder.castView(view, R.id.cb, "field 'cb'");
        view = finder.findRequiredView(source, R.id.tv_shop_title, "field 'tvShopName'");
        target.tvShopName = finder.castView(view, R.id.tv_shop_title, "field 'tvShopName'");
        view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
        target.tv = finder.castView(view, R.id.tv, "field 'tv'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        // The view field is declared as a plain View, so it is assigned without the castView step.
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
        target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    }

    @Override
    public void unbind(T target) {
        target.cb = null;
        target.tvShopName = null;
        target.tv = null;
        target.listView = null;
        target.view = null;
        target.iv = null;
    }
}
