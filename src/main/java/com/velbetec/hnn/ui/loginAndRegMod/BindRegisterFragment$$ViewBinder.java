/*
 * Connects the ten view fields of the register-binding fragment to views in its inflated layout,
 * and releases them. bind finds each required id and casts the view to the declared field type,
 * including SwitchCompat, CheckBox and the button fields. unbind nulls every field so the fragment
 * stops referencing views after teardown.
 */
package com.velbetec.hnn.ui.loginAndRegMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class BindRegisterFragment$$ViewBinder<T extends com.velbetec.hnn.ui.loginAndRegMod.BindRegisterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Any of these ids missing from the layout makes findRequiredView throw, naming the field in
    // the message.
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.et_user_name, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.et_mobile_num, "field 'etMobileNum'");
    target.etMobileNum = finder.castView(view, R.id.et_mobile_num, "field 'etMobileNum'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.et_msg, "field 'etMsg'");
    target.etMsg = finder.castView(view, R.id.et_msg, "field 'etMsg'");
    view = finder.findRequiredView(source, R.id.btn_send_msg, "field 'btnSendMsg'");
    target.btnSendMsg = finder.castView(view, R.id.btn_send_msg, "field 'btnSendMsg'");
    view = finder.findRequiredView(source, R.id.btn_bind, "field 'btnBind'");
    target.btnBind = finder.castView(view, R.id.btn_bind, "field 'btnBind'");
    // castView must produce a SwitchCompat here, so the layout's wiperSwitch view has to be of
    // that type.
    view = finder.findRequiredView(source, R.id.wiperSwitch, "field 'wiperSwitch'");
    target.wiperSwitch = finder.castView(view, R.id.wiperSwitch, "field 'wiperSwitch'");
    view = finder.findRequiredView(source, R.id.et_invite, "field 'et_invite'");
    target.et_invite = finder.castView(view, R.id.et_invite, "field 'et_invite'");
    view = finder.findRequiredView(source, R.id.cb_agree, "field 'cb_agree'");
    target.cb_agree = finder.castView(view, R.id.cb_agree, "field 'cb_agree'");
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'tv_agree'");
    target.tv_agree = finder.castView(view, R.id.tv_agree, "field 'tv_agree'");
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is nulled here; a new binding needs a matching line in both methods.
    target.etUserName = null;
    target.etMobileNum = null;
    target.etPassword = null;
    target.etMsg = null;
    target.btnSendMsg = null;
    target.btnBind = null;
    target.wiperSwitch = null;
    target.et_invite = null;
    target.cb_agree = null;
    target.tv_agree = null;
  }
}
