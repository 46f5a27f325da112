/*
 * Binds a SettlementShopItem's text view and image view by id, casting each to its field's type,
 * and clears both on unbind.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class SettlementShopItem$$ViewBinder<T extends SettlementShopItem> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id fails here, naming the field, rather than leaving it null.
        view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
        target.tv = finder.castView(view, R.id.tv, "field 'tv'");
        view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
        target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    }

    @Override
    public void unbind(T target) {
        target.tv = null;
        target.iv = null;
    }
}
