/*
 * Binds the GridView with id gridView from the item layout into ImageHistoryItem's gridView field,
 * and clears that field on unbind so the item no longer holds the view.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ImageHistoryItem$$ViewBinder<T extends ImageHistoryItem> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView reports a missing id using the "field 'gridView'" description instead
        // of leaving the field null.
        view = (View) finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
        target.gridView = (GridView) finder.castView(view, R.id.gridView, "field 'gridView'");
    }

    @Override
    public void unbind(T target) {
        target.gridView = null;
    }
}
