/*
 * Binds the lv_category view to a SortFragment: bind finds the required view by id in the source,
 * casts it to a ListView and stores it in the target's field, and unbind clears that field.
 */
package com.velbetec.hnn.ui.goodsMod;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class SortFragment$$ViewBinder<T extends SortFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_category, "field 'lv_category'");
        target.lv_category = finder.<ListView>castView(view, R.id.lv_category, "field 'lv_category'");
    }

    @Override
    public void unbind(T target) {
        target.lv_category = null;
    }
}
