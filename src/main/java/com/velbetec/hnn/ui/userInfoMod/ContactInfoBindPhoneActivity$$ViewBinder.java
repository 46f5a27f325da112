/*
 * Connects each view field of ContactInfoBindPhoneActivity to its layout view by id through
 * ButterKnife's Finder, and clears those fields again. bind fills all eight fields once the layout
 * is in place, and unbind sets the same eight back to null.
 */
package com.velbetec.hnn.ui.userInfoMod;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class ContactInfoBindPhoneActivity$$ViewBinder<T extends ContactInfoBindPhoneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One View local is reused for every lookup. findRequiredView fetches the view by id, then
        // castView converts it to the type the target field declares.
        View view;
        // The quoted field name only feeds the error ButterKnife raises when the id is absent from
        // source or the view has the wrong type, so every view here is mandatory.
        view = finder.findRequiredView(source, R.id.et_code, "field 'mEtCode'");
        target.mEtCode = finder.castView(view, R.id.et_code, "field 'mEtCode'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
        target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
        view = finder.findRequiredView(source, R.id.btn_bind, "field 'mBtnBind'");
        target.mBtnBind = finder.castView(view, R.id.btn_bind, "field 'mBtnBind'");
        view = finder.findRequiredView(source, R.id.btn_code, "field 'mBtnCode'");
        target.mBtnCode = finder.castView(view, R.id.btn_code, "field 'mBtnCode'");
        view = finder.findRequiredView(source, R.id.tv_bind_phone, "field 'mTvBindPhone'");
        target.mTvBindPhone = finder.castView(view, R.id.tv_bind_phone, "field 'mTvBindPhone'");
        view = finder.findRequiredView(source, R.id.ll_bind, "field 'mLlBindContent'");
        target.mLlBindContent = finder.castView(view, R.id.ll_bind, "field 'mLlBindContent'");
        view = finder.findRequiredView(source, R.id.ll_unBind, "field 'mLlUnBindContent'");
        target.mLlUnBindContent = finder.castView(view, R.id.ll_unBind, "field 'mLlUnBindContent'");
        view = finder.findRequiredView(source, R.id.title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.title, "field 'mTvTitle'");
    }

    @Override
    public void unbind(T target) {
        // Dropping every reference lets the views be freed once the activity is done with them,
        // and any later use of these fields sees null.
        target.mEtCode = null;
        target.mEtPhone = null;
        target.mBtnBind = null;
        target.mBtnCode = null;
        target.mTvBindPhone = null;
        target.mLlBindContent = null;
        target.mLlUnBindContent = null;
        target.mTvTitle = null;
    }
}
