/*
 * Binds RankFilterItem's text field to the R.id.text view inside an item layout, failing if that
 * id is absent, and nulls the field on unbind.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class RankFilterItem$$ViewBinder<T extends RankFilterItem> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = finder.castView(view, R.id.text, "field 'text'");
    }

    @Override public void unbind(T target) {
        target.text = null;
    }
}
