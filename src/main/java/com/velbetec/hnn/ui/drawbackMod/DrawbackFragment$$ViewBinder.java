/*
 * Fills the fragment's order-number label, confirm button, cancel button and tip label from its
 * layout by resource id, and unbind clears all four. bind must run after the layout is inflated
 * and before any of these fields is used.
 */
package com.velbetec.hnn.ui.drawbackMod;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class DrawbackFragment$$ViewBinder<T extends com.velbetec.hnn.ui.drawbackMod.DrawbackFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, so binding stops at the first absent view.
    view = finder.findRequiredView(source, R.id.tv_order_sn, "field 'tvOrderSn'");
    target.tvOrderSn = finder.castView(view, R.id.tv_order_sn, "field 'tvOrderSn'");
    view = finder.findRequiredView(source, R.id.sure_btn, "field 'sureBtn'");
    target.sureBtn = finder.castView(view, R.id.sure_btn, "field 'sureBtn'");
    view = finder.findRequiredView(source, R.id.no_btn, "field 'noBtn'");
    target.noBtn = finder.castView(view, R.id.no_btn, "field 'noBtn'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
  }

  @Override
  public void unbind(T target) {
    target.tvOrderSn = null;
    target.sureBtn = null;
    target.noBtn = null;
    target.tvTip = null;
  }
}
