/*
 * Fills the refund detail activity's countdown TimeView and tip label from its layout by resource
 * id, and unbind nulls both. Binding fails at the first of these ids missing from the layout.
 */
package com.velbetec.hnn.ui.drawbackMod;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;
import com.velbetec.hnn.widget.TimeView;

public class RefundDetailActivity$$ViewBinder<T extends com.velbetec.hnn.ui.drawbackMod.RefundDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.timeview, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.timeview, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tv_tip'");
    target.tv_tip = finder.castView(view, R.id.tv_tip, "field 'tv_tip'");
  }

  @Override
  public void unbind(T target) {
    target.timeView = null;
    target.tv_tip = null;
  }
}
