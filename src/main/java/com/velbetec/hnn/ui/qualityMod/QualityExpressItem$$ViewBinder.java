/*
 * Connects QualityExpressItem's shippingName field to the tv_shipping_name view found in source,
 * throwing if that view is missing; unbind sets the field back to null.
 */
package com.velbetec.hnn.ui.qualityMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class QualityExpressItem$$ViewBinder<T extends QualityExpressItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_shipping_name, "field 'shippingName'");
    target.shippingName = finder.castView(view, R.id.tv_shipping_name, "field 'shippingName'");
  }

  @Override public void unbind(T target) {
    target.shippingName = null;
  }
}
