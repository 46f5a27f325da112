/*
 * Binds the flipper and the image view of a HeadlinesItem from a source view, each by a required
 * lookup and a cast into the target field. unbind sets both fields to null.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class HeadlinesItem$$ViewBinder<T extends com.velbetec.hnn.ui.mainMod.HeadlinesItem> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.viewflipper, "field 'viewFlipper'");
        target.viewFlipper = finder.castView(view, R.id.viewflipper, "field 'viewFlipper'");
        view = finder.findRequiredView(source, R.id.iv_01, "field 'iv01'");
        target.iv01 = finder.castView(view, R.id.iv_01, "field 'iv01'");
    }

    @Override
    public void unbind(T target) {
        target.viewFlipper = null;
        target.iv01 = null;
    }
}
