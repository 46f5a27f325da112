/*
 * Binds the iv field of FeaturedCateItem to the view with id iv, and clears the field when
 * unbinding.
 */
package com.velbetec.hnn.ui.goodsMod;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class FeaturedCateItem$$ViewBinder<T extends FeaturedCateItem> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.iv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv, "field 'iv'"), R.id.iv, "field 'iv'");
    }

    @Override
    public void unbind(T target) {
        target.iv = null;
    }
}
