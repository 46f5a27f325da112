/*
 * Binds the city name and category text views by id, failing with the field name if either is
 * absent, and nulls them on unbind.
 */
package com.velbetec.hnn.ui.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class CityItem$$ViewBinder<T extends CityItem> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // Each lookup casts to TextView; a view of another type raises an error naming the field.
        target.tvCity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'"), R.id.tv_city, "field 'tvCity'");
        target.tvCityCate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_city_cate, "field 'tvCityCate'"), R.id.tv_city_cate, "field 'tvCityCate'");
    }

    @Override
    public void unbind(T target) {
        target.tvCity = null;
        target.tvCityCate = null;
    }
}
