/*
 * Binds seven annotated view fields of ChangePasswordActivity, namely three password inputs, the
 * submit button, two error labels and the title, and clears them on unbind. Each lookup uses
 * findRequiredView, so a missing id fails with the field name in the message, and castView then
 * converts the view to the field's declared type.
 */
package com.velbetec.hnn.ui.doPasswMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ChangePasswordActivity$$ViewBinder<T extends com.velbetec.hnn.ui.doPasswMod.ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_old_paw, "field 'etOldPaw'");
    target.etOldPaw = finder.castView(view, R.id.et_old_paw, "field 'etOldPaw'");
    view = finder.findRequiredView(source, R.id.et_new_paw, "field 'etNewPaw'");
    target.etNewPaw = finder.castView(view, R.id.et_new_paw, "field 'etNewPaw'");
    view = finder.findRequiredView(source, R.id.et_new_paw_again, "field 'etNewPawAgain'");
    target.etNewPawAgain = finder.castView(view, R.id.et_new_paw_again, "field 'etNewPawAgain'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view = finder.findRequiredView(source, R.id.tv_old_error, "field 'mTvErrorOld'");
    target.mTvErrorOld = finder.castView(view, R.id.tv_old_error, "field 'mTvErrorOld'");
    view = finder.findRequiredView(source, R.id.tv_new_error, "field 'mTvErrorNew'");
    target.mTvErrorNew = finder.castView(view, R.id.tv_new_error, "field 'mTvErrorNew'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
  }

  /**
   * Nulls all seven fields so the activity no longer references its views once unbound.
   */
  @Override
  public void unbind(T target) {
    target.etOldPaw = null;
    target.etNewPaw = null;
    target.etNewPawAgain = null;
    target.btn = null;
    target.mTvErrorOld = null;
    target.mTvErrorNew = null;
    target.mTitle = null;
  }
}
