/*
 * Finds the three required views of MakeSureAddressDialog, casts each into its field, and nulls
 * them again in unbind.
 */
package com.velbetec.hnn.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class MakeSureAddressDialog$$ViewBinder<T extends MakeSureAddressDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.btn_go_on, "field 'btnGoOn'");
    target.btnGoOn = finder.castView(view, R.id.btn_go_on, "field 'btnGoOn'");
    view = finder.findRequiredView(source, R.id.btn_change, "field 'btnChange'");
    target.btnChange = finder.castView(view, R.id.btn_change, "field 'btnChange'");
  }

  @Override
  public void unbind(T target) {
    target.tvMessage = null;
    target.btnGoOn = null;
    target.btnChange = null;
  }
}
