/*
 * Binds GoodsDescDialog's three annotated view fields. bind finds each view by id in the source as
 * a required view, casts it to the field's type and assigns it to the target. unbind sets the same
 * three fields back to null.
 */
package com.velbetec.hnn.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class GoodsDescDialog$$ViewBinder<T extends GoodsDescDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup passes a field description so a missing or wrongly typed view can be
        // reported by name.
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = (ListView) finder.castView(view, R.id.listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
        target.btn = (Button) finder.castView(view, R.id.btn, "field 'btn'");
        view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
        target.rl = (RelativeLayout) finder.castView(view, R.id.rl, "field 'rl'");
    }

    @Override public void unbind(T target) {
        target.listView = null;
        target.btn = null;
        target.rl = null;
    }
}
