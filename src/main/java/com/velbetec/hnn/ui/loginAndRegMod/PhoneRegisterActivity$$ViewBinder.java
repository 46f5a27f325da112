/*
 * Connects the six view fields of PhoneRegisterActivity to the views in its layout. bind looks up
 * each id in the source, casts the view to the field's declared type and stores it on the target.
 * unbind clears the same six fields, so the activity stops holding the views.
 */
package com.velbetec.hnn.ui.loginAndRegMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class PhoneRegisterActivity$$ViewBinder<T extends PhoneRegisterActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ButterKnife's findRequiredView stops binding with the given field description if the id
        // is absent, so a layout without any of these ids fails at that view. castView then
        // converts the found view to the target field's type.
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
        target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
        view = finder.findRequiredView(source, R.id.btn_code, "field 'btnCode'");
        target.btnCode = finder.castView(view, R.id.btn_code, "field 'btnCode'");
        view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
        target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
        view = finder.findRequiredView(source, R.id.cb_agree, "field 'cb_agree'");
        target.cb_agree = finder.castView(view, R.id.cb_agree, "field 'cb_agree'");
        view = finder.findRequiredView(source, R.id.tv_agree, "field 'tv_agree'");
        target.tv_agree = finder.castView(view, R.id.tv_agree, "field 'tv_agree'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind fills, so the views must not be used again until
        // bind runs.
        target.etPhone = null;
        target.etCode = null;
        target.btnCode = null;
        target.btnNext = null;
        target.cb_agree = null;
        target.tv_agree = null;
    }
}
