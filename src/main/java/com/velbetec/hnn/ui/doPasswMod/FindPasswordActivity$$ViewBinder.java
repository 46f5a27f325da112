/*
 * Connects each view field of FindPasswordActivity to a view in its layout. bind calls
 * findRequiredView and then castView for each id, naming the field for error messages. unbind
 * nulls the same nine fields so the activity no longer holds the views after teardown.
 */
package com.velbetec.hnn.ui.doPasswMod;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbetec.hnn.R;

public class FindPasswordActivity$$ViewBinder<T extends com.velbetec.hnn.ui.doPasswMod.FindPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The input with id et_enter goes to ed_forget_password_enter, and et_code goes to
    // ed_forget_password_code.
    view = finder.findRequiredView(source, R.id.et_enter, "field 'ed_forget_password_enter'");
    target.ed_forget_password_enter = (EditText) finder.castView(view, R.id.et_enter, "field 'ed_forget_password_enter'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'ed_forget_password_code'");
    target.ed_forget_password_code = (EditText) finder.castView(view, R.id.et_code, "field 'ed_forget_password_code'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = (Button) finder.castView(view, R.id.btn, "field 'btn'");
    view = finder.findRequiredView(source, R.id.getcode_btn, "field 'getcode_btn'");
    target.getcode_btn = (Button) finder.castView(view, R.id.getcode_btn, "field 'getcode_btn'");
    view = finder.findRequiredView(source, R.id.tips, "field 'tips'");
    target.tips = (TextView) finder.castView(view, R.id.tips, "field 'tips'");
    view = finder.findRequiredView(source, R.id.title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.title, "field 'tvTitle'");
    // These two containers are the ones whose visibility init switches between the typed-phone
    // layout and the stored-phone layout.
    view = finder.findRequiredView(source, R.id.ll_phone_content, "field 'mLlPhoneContent'");
    target.mLlPhoneContent = (LinearLayout) finder.castView(view, R.id.ll_phone_content, "field 'mLlPhoneContent'");
    view = finder.findRequiredView(source, R.id.ll_bind_phone_content, "field 'mLlBindPhoneContent'");
    target.mLlBindPhoneContent = (LinearLayout) finder.castView(view, R.id.ll_bind_phone_content, "field 'mLlBindPhoneContent'");
    // mTvPhone is where init shows the stored mobile number.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
  }

  @Override
  public void unbind(T target) {
    // Clears each field that bind set, including both containers and mTvPhone, so none of the
    // views are used until bind runs again.
    target.ed_forget_password_enter = null;
    target.ed_forget_password_code = null;
    target.btn = null;
    target.getcode_btn = null;
    target.tips = null;
    target.tvTitle = null;
    target.mLlPhoneContent = null;
    target.mLlBindPhoneContent = null;
    target.mTvPhone = null;
  }
}
