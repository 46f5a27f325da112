/*
 * Connects the five view fields of the login-binding fragment to views in its inflated layout, and
 * clears them again. bind finds each required view by resource id and casts it to the field's
 * type. unbind nulls every field so the fragment no longer holds views after teardown.
 */
package com.velbetec.hnn.ui.loginAndRegMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class BindLoginFragment$$ViewBinder<T extends com.velbetec.hnn.ui.loginAndRegMod.BindLoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, using the field description in its message, when the id is missing,
    // so all five ids must exist in the layout behind source.
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.et_user_name, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.btn_bind, "field 'btnBind'");
    target.btnBind = finder.castView(view, R.id.btn_bind, "field 'btnBind'");
    view = finder.findRequiredView(source, R.id.cb_agree, "field 'cb_agree'");
    target.cb_agree = finder.castView(view, R.id.cb_agree, "field 'cb_agree'");
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'tv_agree'");
    target.tv_agree = finder.castView(view, R.id.tv_agree, "field 'tv_agree'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order they were bound; any field added to bind must also be
    // nulled here.
    target.etUserName = null;
    target.etPassword = null;
    target.btnBind = null;
    target.cb_agree = null;
    target.tv_agree = null;
  }
}
