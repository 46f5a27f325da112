/*
 * Binds the launch image view into the fragment's img field and nulls it on unbind; if the view id
 * is missing, bind fails with an error naming field img.
 */
package com.velbetec.hnn.ui.openMod;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class LauchFragment$$ViewBinder<T extends LauchFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    }

    @Override
    public void unbind(T target) {
        target.img = null;
    }
}
