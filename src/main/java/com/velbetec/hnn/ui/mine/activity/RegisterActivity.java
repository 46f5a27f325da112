/*
 * First step of registration: collects a phone number, a graphic captcha answer and an SMS code,
 * and hands every server call to a RegisterPreseter whose results come back through the
 * RegisterListener methods. reqLoadData requests the captcha, and getImageCode stores it in
 * imageCodeEntity, whose key must go with the SMS request. Text watchers enable the buttons by
 * field length. After the code verifies, the phone number is passed to RegisterPassActivity, and
 * this screen closes when that one returns result 101.
 */
package com.velbetec.hnn.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bumptech.glide.Glide;
import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.ActivityRegisterBinding;
import com.velbetec.hnn.httpold.base.BaseMvpActivity;
import com.velbetec.hnn.httpold.entity.ImageCodeEntity;
import com.velbetec.hnn.presenter.RegisterPreseter;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.velbetec.hnn.utils.helper.CountDownHelper;
import com.xuexiang.xui.utils.XToastUtils;

public class RegisterActivity extends BaseMvpActivity<RegisterPreseter, ActivityRegisterBinding> implements RegisterPreseter.RegisterListener {

    /**
     * Captcha delivered by the presenter; null until the first getImageCode callback, and replaced
     * each time the captcha is refreshed.
     */
    ImageCodeEntity imageCodeEntity;

    @Override
    public void createInit() {
        setIvBack();
        setTvTitle("注册验证");

    }

    @Override
    public void initListener() {
        setIvBack();
        viewBinding.btnCode.setOnClickListener(view -> {
            // Checks run in order (phone format, then captcha text, then captcha present), and
            // only when all pass is getSMSCode sent with the stored key.
            if (!AppHelper.isChinaPhoneLegal(viewBinding.etPhone.getText().toString())) {
                XToastUtils.toast("手机格式不正确");
            } else if (TextUtils.isEmpty(viewBinding.edImageCode.getText().toString())) {
                XToastUtils.toast("图形验证码不能为空");
            } else if (imageCodeEntity == null) {
                XToastUtils.toast("图形验证码获取中，请稍后重试");
                // A missing captcha triggers a new request, so the next tap can succeed.
                presenter.getImageCode();
            } else {
                presenter.getSMSCode(viewBinding.etPhone.getText().toString(), viewBinding.edImageCode.getText().toString(), imageCodeEntity.getKey());
            }

        });
        viewBinding.btnNext.setOnClickListener(view -> {
            // No check here: the button is enabled only by the watchers below, so this relies on
            // their length gates.
            presenter.verifyCode(viewBinding.etPhone.getText().toString(), viewBinding.etCode.getText().toString());
        });

        viewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String userName = viewBinding.etPhone.getText().toString();
                String verifyCode = viewBinding.etCode.getText().toString();
                // Only length is checked while typing, e.g. 10 digits disables btnCode and 11
                // enables it; the format check runs on tap.
                if (TextUtils.isEmpty(userName) || userName.length() != 11) {
                    viewBinding.btnCode.setEnabled(false);
                } else {
                    viewBinding.btnCode.setEnabled(true);
                }
                // Next needs an 11-character phone and a code of at least 4 characters, e.g. a
                // valid phone with code "123" stays disabled.
                if (TextUtils.isEmpty(userName) || userName.length() != 11 || TextUtils.isEmpty(verifyCode) || verifyCode.length() < 4) {
                    viewBinding.btnNext.setEnabled(false);
                } else {
                    viewBinding.btnNext.setEnabled(true);
                }
                viewBinding.ivClearUsername.setVisibility(TextUtils.isEmpty(userName) ? View.GONE : View.VISIBLE);
            }
        });

        viewBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String verifyCode = viewBinding.etCode.getText().toString();
                // Like the phone watcher, this watcher asks that the phone is 11 characters long.
                // Whichever watcher fired last decides the button state.
                String userName = viewBinding.etPhone.getText().toString();
                if (TextUtils.isEmpty(userName) || userName.length() != 11 || TextUtils.isEmpty(verifyCode) || verifyCode.length() < 4) {
                    viewBinding.btnNext.setEnabled(false);
                } else {
                    viewBinding.btnNext.setEnabled(true);
                }
            }
        });
        // Clearing the text fires the phone watcher, which disables both buttons and hides this
        // icon.
        viewBinding.ivClearUsername.setOnClickListener(view -> viewBinding.etPhone.setText(""));
        // Each tap fetches a new captcha, whose key replaces the stored one.
        viewBinding.imageCode.setOnClickListener(view -> presenter.getImageCode());

    }


    @Override
    public RegisterPreseter createPresenter() {
        return new RegisterPreseter(this);
    }

    @Override
    public void reqLoadData() {
        presenter.getImageCode();
    }

    /**
     * Registration finishes in RegisterPassActivity, so this listener callback does nothing here.
     */
    @Override
    public void registerSuccse() {

    }

    @Override
    public void onVirify() {
        Bundle bundle = new Bundle();
        // Key "mobile" is the one RegisterPassActivity reads in createInit.
        bundle.putString("mobile", viewBinding.etPhone.getText().toString());
        startActivityForResult(RegisterPassActivity.class, bundle, 100);
    }

    @Override
    public void updatePwSuccse() {

    }

    @Override
    public void getImageCode(ImageCodeEntity imageCodeEntity) {
        this.imageCodeEntity = imageCodeEntity;
        // If the image fails to load, ic_default_normal is shown, but the entity and its key are
        // still kept.
        Glide.with(this).load(imageCodeEntity.getReturnContent()).error(R.mipmap.ic_default_normal).into(viewBinding.imageCode);
    }

    @Override
    public void getCodeSuccse() {
        XToastUtils.toast("验证码已发送");
        // 3 * 60 * 1000 is 180000; it and 1000 are passed to CountDownHelper along with btnCode.
        CountDownHelper timer = new CountDownHelper(3 * 60 * 1000, 1000, viewBinding.btnCode);
        timer.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is what RegisterPassActivity sets after a successful registration, so this screen
        // closes too; the request code is not checked, and any other result, such as backing out,
        // keeps it open.
        if (resultCode == 101) {
            finish();
        }
    }
}
