/*
 * Binds the fragment's list view and pull-to-refresh layout from the inflated layout into its
 * fields, and nulls both on unbind. The fragment must not touch those fields before bind runs or
 * after unbind runs.
 */
package com.velbetec.hnn.ui.notificationCenterMod;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.frame.core.widget.uptrefresh.PtrClassicFrameLayout;
import com.velbetec.hnn.R;

public class MessageUpNewFragment$$ViewBinder<T extends MessageUpNewFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string only labels the error ButterKnife raises when this view id is
        // absent from the layout.
        view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
        target.mListView = (ListView) finder.castView(view, R.id.listView, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.ptr_pull_lv_to_refresh, "field 'refresh'");
        target.refresh = (PtrClassicFrameLayout) finder.castView(view, R.id.ptr_pull_lv_to_refresh, "field 'refresh'");
    }

    @Override
    public void unbind(T target) {
        target.mListView = null;
        target.refresh = null;
    }
}
