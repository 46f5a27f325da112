/*
 * Resolves the name and price text views of a ShippingItem by id from the source hierarchy, casts
 * them into its fields, and resets both fields to null on unbind.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ShippingItem$$ViewBinder<T extends ShippingItem> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id fails here with the quoted field name instead of causing a later null
        // dereference.
        view = finder.findRequiredView(source, R.id.tv_shipping_name, "field 'shippingName'");
        target.shippingName = finder.castView(view, R.id.tv_shipping_name, "field 'shippingName'");
        view = finder.findRequiredView(source, R.id.tv_shipping_price, "field 'shippingPrice'");
        target.shippingPrice = finder.castView(view, R.id.tv_shipping_price, "field 'shippingPrice'");
    }

    @Override
    public void unbind(T target) {
        target.shippingName = null;
        target.shippingPrice = null;
    }
}
