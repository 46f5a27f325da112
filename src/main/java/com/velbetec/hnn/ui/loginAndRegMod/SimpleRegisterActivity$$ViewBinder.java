/*
 * Connects the five view fields of SimpleRegisterActivity to the views in its layout. bind finds
 * each id as a required view in the source and casts it to the field type. unbind nulls the same
 * five fields.
 */
package com.velbetec.hnn.ui.loginAndRegMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class SimpleRegisterActivity$$ViewBinder<T extends SimpleRegisterActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wiperSwitch, "field 'wiperSwitch'");
        target.wiperSwitch = finder.castView(view, R.id.wiperSwitch, "field 'wiperSwitch'");
        view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
        target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
        // The id et_pwd fills the field etPassword, so this pairing must be kept if either name
        // changes.
        view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPassword'");
        target.etPassword = finder.castView(view, R.id.et_pwd, "field 'etPassword'");
        view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister'");
        target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
        view = finder.findRequiredView(source, R.id.et_invite, "field 'etInvite'");
        target.etInvite = finder.castView(view, R.id.et_invite, "field 'etInvite'");
    }

    @Override
    public void unbind(T target) {
        // Clears only the fields bound above, so the views must not be used after this until bind
        // runs again.
        target.wiperSwitch = null;
        target.etUsername = null;
        target.etPassword = null;
        target.btnRegister = null;
        target.etInvite = null;
    }
}
