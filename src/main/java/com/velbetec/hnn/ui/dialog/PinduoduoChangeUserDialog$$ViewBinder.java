/*
 * Assigns the three text views of the change-user dialog from the source by id, and nulls them in
 * unbind.
 */
package com.velbetec.hnn.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class PinduoduoChangeUserDialog$$ViewBinder<T extends PinduoduoChangeUserDialog> implements ButterKnife.ViewBinder<T>{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing any of these ids makes bind fail with the
    // quoted field name.
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the dialog's fields are null, which setNickName checks before touching the
    // label.
    target.tvUsername = null;
    target.tvCancel = null;
    target.tvSure = null;
  }
}
