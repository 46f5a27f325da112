/*
 * Looks up each of the five views a ServiceSonItem needs in a source view hierarchy, casts it and
 * stores it in the item's matching field, and clears those fields again on unbind. bind must run
 * before the item's onUpdateViews, which dereferences these fields, and after unbind they are all
 * null.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ServiceSonItem$$ViewBinder<T extends ServiceSonItem> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails for an id absent from the source instead of returning null, and
        // castView converts to the field's declared type; the quoted text names the field in
        // either failure message.
        view = finder.findRequiredView(source, R.id.cb, "field 'cb'");
        target.cb = finder.castView(view, R.id.cb, "field 'cb'");
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
        target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    }

    @Override
    public void unbind(T target) {
        // After this, an onUpdateViews call on the same item would hit null fields until bind runs
        // again.
        target.cb = null;
        target.ivImage = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvTotalPrice = null;
    }
}
