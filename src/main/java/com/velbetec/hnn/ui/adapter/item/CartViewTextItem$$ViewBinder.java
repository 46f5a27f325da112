/*
 * Binds the name text and the card of a card-style option row by id, failing with the field name
 * if either is absent, and clears both on unbind.
 */
package com.velbetec.hnn.ui.adapter.item;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class CartViewTextItem$$ViewBinder<T extends CartViewTextItem> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        // The field cardView is found under the id cartView.
        target.cardView = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.cartView, "field 'cardView'"), R.id.cartView, "field 'cardView'");
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.cardView = null;
    }
}
