/*
 * Binds the city header text view onto a CityHeaderItem's tvCityHeader field in bind, and clears
 * that field in unbind so the item holds no view after release.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class CityHeaderItem$$ViewBinder<T extends com.velbetec.hnn.ui.mainMod.CityHeaderItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_city_header, "field 'tvCityHeader'");
    target.tvCityHeader = (TextView) finder.castView(view, R.id.tv_city_header, "field 'tvCityHeader'");
  }

  @Override
  public void unbind(T target) {
    target.tvCityHeader = null;
  }
}
