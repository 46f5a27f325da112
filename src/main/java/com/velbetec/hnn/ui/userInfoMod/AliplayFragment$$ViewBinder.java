/*
 * Binds AliplayFragment's two text inputs, save button, tip text and default checkbox by id. Each
 * findRequiredView and castView pair fails with the quoted field name if the id is absent or holds
 * a different view type. unbind sets all five fields to null so the fragment stops holding its
 * views.
 */
package com.velbetec.hnn.ui.userInfoMod;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class AliplayFragment$$ViewBinder<T extends AliplayFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ed_name, "field 'ed_name'");
        target.ed_name = finder.castView(view, R.id.ed_name, "field 'ed_name'");
        view = finder.findRequiredView(source, R.id.ed_account, "field 'ed_account'");
        target.ed_account = finder.castView(view, R.id.ed_account, "field 'ed_account'");
        view = finder.findRequiredView(source, R.id.save_btn, "field 'save_btn'");
        target.save_btn = finder.castView(view, R.id.save_btn, "field 'save_btn'");
        view = finder.findRequiredView(source, R.id.text_tip, "field 'text_tip'");
        target.text_tip = finder.castView(view, R.id.text_tip, "field 'text_tip'");
        view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
        target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    }

    /**
     * This must null every field that bind sets; a new binding needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.ed_name = null;
        target.ed_account = null;
        target.save_btn = null;
        target.text_tip = null;
        target.checkbox = null;
    }
}
