/*
 * Connects the six view fields of the pay-password activity to its layout through ButterKnife's
 * Finder. bind looks up each id in source as a required view, casts it to the field's type and
 * stores it on the target. unbind clears the same six fields so the activity no longer holds those
 * views.
 */
package com.velbetec.hnn.ui.doPasswMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class GetPayPswActivity$$ViewBinder<T extends GetPayPswActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted label names the field in the error ButterKnife raises when a required view is
        // missing or cannot be cast.
        view = finder.findRequiredView(source, R.id.et_code, "field 'ed_forget_password_code'");
        target.ed_forget_password_code = finder.castView(view, R.id.et_code, "field 'ed_forget_password_code'");
        view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'");
        view = finder.findRequiredView(source, R.id.getcode_btn, "field 'getcode_btn'");
        target.getcode_btn = finder.castView(view, R.id.getcode_btn, "field 'getcode_btn'");
        view = finder.findRequiredView(source, R.id.tips, "field 'tips'");
        target.tips = finder.castView(view, R.id.tips, "field 'tips'");
        view = finder.findRequiredView(source, R.id.title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    }

    @Override
    public void unbind(T target) {
        // Must clear exactly the fields bind sets, so no view stays referenced after unbinding.
        target.ed_forget_password_code = null;
        target.btn = null;
        target.getcode_btn = null;
        target.tips = null;
        target.tvTitle = null;
        target.tvPhone = null;
    }
}
