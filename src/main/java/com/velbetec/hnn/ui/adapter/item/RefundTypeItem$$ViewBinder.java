/*
 * Hooks RefundTypeItem's reason label and its CardView container to an inflated row by id, casting
 * each, and drops both references in unbind.
 */
package com.velbetec.hnn.ui.adapter.item;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class RefundTypeItem$$ViewBinder<T extends RefundTypeItem> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        // The card is found under the id cartView but is assigned to the field mView, which
        // RefundTypeItem colors and listens on.
        target.mView = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.cartView, "field 'mView'"), R.id.cartView, "field 'mView'");
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.mView = null;
    }
}
