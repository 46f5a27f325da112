/*
 * Finds the row's name TextView by id and assigns it to the item's field on bind, then clears the
 * field on unbind; because the lookup is required, a missing view fails at bind time.
 */
package com.velbetec.hnn.ui.qualityMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class QualityColorFastnessItem$$ViewBinder<T extends QualityColorFastnessItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_shipping_name, "field 'tvName'"), R.id.tv_shipping_name, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
  }
}
