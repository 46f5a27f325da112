/*
 * Binds three views from an IntellignetItem row into its fields: category_img as ivLogo,
 * category_tv as tvName and iv_select as ivSelect. unbind sets all three fields back to null.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class IntellignetItem$$ViewBinder<T extends IntellignetItem> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup is required, so a layout missing any of these ids fails during bind, and the
        // description names the field.
        view = (View) finder.findRequiredView(source, R.id.category_img, "field 'ivLogo'");
        target.ivLogo = (ImageView) finder.castView(view, R.id.category_img, "field 'ivLogo'");
        view = (View) finder.findRequiredView(source, R.id.category_tv, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.category_tv, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
        target.ivSelect = (ImageView) finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the row's views from the item.
        target.ivLogo = null;
        target.tvName = null;
        target.ivSelect = null;
    }
}
