/*
 * Connects the twelve view fields of a StallsFavoriteItem to the views of a favorite-stall row,
 * and clears them again. bind finds each id in source, with findRequiredView failing if an id is
 * missing, then casts the view to the field's type. unbind sets the same twelve fields back to
 * null.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class StallsFavoriteItem$$ViewBinder<T extends StallsFavoriteItem> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted name only describes the field in ButterKnife's error message, for a view that
        // is missing or of the wrong type.
        view = finder.findRequiredView(source, R.id.stalls_logo, "field 'logo'");
        target.logo = finder.castView(view, R.id.stalls_logo, "field 'logo'");
        view = finder.findRequiredView(source, R.id.stalls_title, "field 'stalls_title'");
        target.stalls_title = finder.castView(view, R.id.stalls_title, "field 'stalls_title'");
        view = finder.findRequiredView(source, R.id.stalls_business, "field 'stalls_business'");
        target.stalls_business = finder.castView(view, R.id.stalls_business, "field 'stalls_business'");
        // The four service labels use numbered ids that do not follow field order: tv_01 is
        // service_replace, tv_02 is service_entity, tv_03 is service_back and tv_04 is
        // service_change. Adding a service therefore means checking both the id and the field.
        view = finder.findRequiredView(source, R.id.tv_01, "field 'service_replace'");
        target.service_replace = finder.castView(view, R.id.tv_01, "field 'service_replace'");
        view = finder.findRequiredView(source, R.id.tv_03, "field 'service_back'");
        target.service_back = finder.castView(view, R.id.tv_03, "field 'service_back'");
        view = finder.findRequiredView(source, R.id.tv_04, "field 'service_change'");
        target.service_change = finder.castView(view, R.id.tv_04, "field 'service_change'");
        view = finder.findRequiredView(source, R.id.tv_02, "field 'service_entity'");
        target.service_entity = finder.castView(view, R.id.tv_02, "field 'service_entity'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
        target.iv = finder.castView(view, R.id.iv, "field 'iv'");
        view = finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank'");
        target.tvRank = finder.castView(view, R.id.tv_rank, "field 'tvRank'");
        view = finder.findRequiredView(source, R.id.iv_rank, "field 'ivRank'");
        target.ivRank = finder.castView(view, R.id.iv_rank, "field 'ivRank'");
        view = finder.findRequiredView(source, R.id.cb, "field 'cb'");
        target.cb = finder.castView(view, R.id.cb, "field 'cb'");
    }

    @Override
    public void unbind(T target) {
        // unbind mirrors bind field for field, so a field added to one must be added to the other.
        target.logo = null;
        target.stalls_title = null;
        target.stalls_business = null;
        target.service_replace = null;
        target.service_back = null;
        target.service_change = null;
        target.service_entity = null;
        target.tvAddress = null;
        target.iv = null;
        target.tvRank = null;
        target.ivRank = null;
        target.cb = null;
    }
}
