/*
 * Looks up the img_item view in the inflated layout, casts it and stores it in the item's img
 * field, and unbind sets the field back to null. bind has to run before
 * HomeSurpriseDayItem.initItemViews reads img.
 */
package com.velbetec.hnn.ui.mainMod;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class HomeSurpriseDayItem$$ViewBinder<T extends HomeSurpriseDayItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_item, "field 'img'");
    target.img = finder.castView(view, R.id.img_item, "field 'img'");
  }

  @Override
  public void unbind(T target) {
    target.img = null;
  }
}
