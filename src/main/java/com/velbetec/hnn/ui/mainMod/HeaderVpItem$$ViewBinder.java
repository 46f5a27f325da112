/*
 * Binds the two views of a HeaderVpItem from a source view and clears them again. bind looks up
 * each id as a required view and casts it into the matching target field. unbind sets both fields
 * back to null so the item keeps no view references afterwards.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class HeaderVpItem$$ViewBinder<T extends com.velbetec.hnn.ui.mainMod.HeaderVpItem> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragment_container_advert, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.fragment_container_advert, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.llyt_welcome_dot, "field 'mLinearLayout'");
        target.mLinearLayout = finder.castView(view, R.id.llyt_welcome_dot, "field 'mLinearLayout'");
    }

    @Override
    public void unbind(T target) {
        target.viewPager = null;
        target.mLinearLayout = null;
    }
}
