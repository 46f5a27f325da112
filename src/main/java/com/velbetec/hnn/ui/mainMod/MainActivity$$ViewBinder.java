/*
 * Binds the six @Bind views of MainActivity to their fields by id through ButterKnife's finder,
 * and nulls them again on unbind. findRequiredView fails when an id is absent from the source view
 * tree. castView then casts the view to the field's declared type. The quoted field names are used
 * only in the failure message.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once the activity's layout is set. Each lookup must succeed before the next one runs,
     * so a layout missing any of these ids fails the whole bind.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.main_home, "field 'mainHome'");
        target.mainHome = finder.castView(view, R.id.main_home, "field 'mainHome'");
        view = finder.findRequiredView(source, R.id.main_searchstalls, "field 'stallStreet'");
        target.stallStreet = finder.castView(view, R.id.main_searchstalls, "field 'stallStreet'");
        view = finder.findRequiredView(source, R.id.main_shopCart, "field 'shopCart'");
        target.shopCart = finder.castView(view, R.id.main_shopCart, "field 'shopCart'");
        view = finder.findRequiredView(source, R.id.main_personal, "field 'persionInfo'");
        target.persionInfo = finder.castView(view, R.id.main_personal, "field 'persionInfo'");
        view = finder.findRequiredView(source, R.id.adver_image, "field 'adverImg'");
        target.adverImg = finder.castView(view, R.id.adver_image, "field 'adverImg'");
        view = finder.findRequiredView(source, R.id.msg_tip, "field 'imgTip'");
        target.imgTip = finder.castView(view, R.id.msg_tip, "field 'imgTip'");
    }

    /**
     * Drops every reference to a bound view, so the target no longer holds onto its layout after
     * unbinding.
     */
    @Override public void unbind(T target) {
        target.mainHome = null;
        target.stallStreet = null;
        target.shopCart = null;
        target.persionInfo = null;
        target.adverImg = null;
        target.imgTip = null;
    }
}
