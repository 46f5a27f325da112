/*
 * Fills PassManagerActivity's four option TextViews and its title TextView from the layout by id
 * with ButterKnife, and nulls them again on unbind.
 */
package com.velbetec.hnn.ui.userInfoMod;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class PassManagerActivity$$ViewBinder<T extends PassManagerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // All five views are required. A missing id, or a view that is not a TextView, makes the
        // lookup fail with the quoted field name in the message.
        view = finder.findRequiredView(source, R.id.reset_logpass, "field 'reset_logpass'");
        target.reset_logpass = finder.castView(view, R.id.reset_logpass, "field 'reset_logpass'");
        view = finder.findRequiredView(source, R.id.forget_logpass, "field 'forget_logpass'");
        target.forget_logpass = finder.castView(view, R.id.forget_logpass, "field 'forget_logpass'");
        view = finder.findRequiredView(source, R.id.reset_paypass, "field 'reset_paypass'");
        target.reset_paypass = finder.castView(view, R.id.reset_paypass, "field 'reset_paypass'");
        view = finder.findRequiredView(source, R.id.forget_paypass, "field 'forget_paypass'");
        target.forget_paypass = finder.castView(view, R.id.forget_paypass, "field 'forget_paypass'");
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same five fields that bind set, so the activity keeps no view references
        // after unbind.
        target.reset_logpass = null;
        target.forget_logpass = null;
        target.reset_paypass = null;
        target.forget_paypass = null;
        target.mTitle = null;
    }
}
