/*
 * Attaches and detaches the single banner ImageView of an UnderWearItemHeaderItem. bind fails
 * through findRequiredView if the id is missing, then casts the view and assigns it, and unbind
 * nulls the field.
 */
package com.velbetec.hnn.ui.underwearMod;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

@SuppressWarnings("unchecked")
public class UnderWearItemHeaderItem$$ViewBinder<T extends com.velbetec.hnn.ui.underwearMod.UnderWearItemHeaderItem>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_image, "field 'itemImage'");
        target.itemImage = (ImageView) finder.castView(view, R.id.item_image, "field 'itemImage'");
    }

    @Override
    public void unbind(T target) {
        target.itemImage = null;
    }
}
