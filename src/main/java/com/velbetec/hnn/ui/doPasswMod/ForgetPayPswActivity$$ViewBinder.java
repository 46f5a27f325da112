/*
 * Binds the reset-pay-password screen's five widgets from a source view hierarchy into the
 * activity's fields and releases them again. bind resolves each id with the finder and casts it to
 * the field's type. unbind nulls those same five fields, so the views are no longer referenced.
 */
package com.velbetec.hnn.ui.doPasswMod;

import android.view.View;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ForgetPayPswActivity$$ViewBinder<T extends ForgetPayPswActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is not present. The quoted description only labels
        // the field in that error, and in castView's error on a type mismatch.
        view = finder.findRequiredView(source, R.id.ed_forget_password_newPassword01, "field 'ed_forget_password_newPassword01'");
        target.ed_forget_password_newPassword01 = finder.castView(view, R.id.ed_forget_password_newPassword01, "field 'ed_forget_password_newPassword01'");
        view = finder.findRequiredView(source, R.id.ed_forget_password_newPassword02, "field 'ed_forget_password_newPassword02'");
        target.ed_forget_password_newPassword02 = finder.castView(view, R.id.ed_forget_password_newPassword02, "field 'ed_forget_password_newPassword02'");
        view = finder.findRequiredView(source, R.id.tips, "field 'tips'");
        target.tips = finder.castView(view, R.id.tips, "field 'tips'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
        target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
    }

    /**
     * This must stay in step with bind. Any field bound above but not nulled here keeps its view
     * alive after unbinding.
     */
    @Override public void unbind(T target) {
        target.ed_forget_password_newPassword01 = null;
        target.ed_forget_password_newPassword02 = null;
        target.tips = null;
        target.btn_submit = null;
        target.title = null;
    }
}
