/*
 * First step of password recovery: the user enters a phone number and an image captcha, requests
 * an SMS code, and submits phone plus code for verification. reqLoadData fetches the captcha, and
 * the presenter hands it back through getImageCode, which stores its key and shows its image. The
 * key is needed before an SMS code can be requested. Text watchers enable the buttons only for
 * plausible input. When verification succeeds, onVirify opens ForgetSetNewPassActivity with the
 * phone number. When that screen reports result 101, this one closes too.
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
import com.velbetec.hnn.databinding.ActivityForgetBinding;
import com.velbetec.hnn.httpold.base.BaseMvpActivity;
import com.velbetec.hnn.httpold.entity.ImageCodeEntity;
import com.velbetec.hnn.httpold.entity.UserInfoEntity;
import com.velbetec.hnn.presenter.ForgetPwPreseter;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.velbetec.hnn.utils.helper.CountDownHelper;
import com.xuexiang.xui.utils.XToastUtils;

/**
 * @Description: 忘记密码--》第一步 填写手机号
 */
public class ForgetActivity extends BaseMvpActivity<ForgetPwPreseter, ActivityForgetBinding>
        implements ForgetPwPreseter.ForgetPwListener {

    /**
     * Null until the first captcha arrives. Its key is sent along with the SMS code request.
     */
    ImageCodeEntity imageCodeEntity;


    @Override
    public void createInit() {
        setIvBack();
        setTvTitle("找回密码");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Replaces the default title whenever any extras exist. Without a "title" key,
            // getString yields null and that null is passed on.
            setTvTitle(bundle.getString("title"));
        }
    }

    @Override
    public void initListener() {
        viewBinding.btnCode.setOnClickListener(v -> {
            // The checks run in order: phone format, then a non-empty captcha, then a loaded
            // captcha. A missing captcha entity triggers a fresh fetch instead of the request.
            if (!AppHelper.isChinaPhoneLegal(viewBinding.etPhone.getText().toString())) {
                XToastUtils.toast("手机格式不正确");
                return;
            }
            if (TextUtils.isEmpty(viewBinding.edImageCode.getText().toString())) {
                XToastUtils.toast("图形验证码不能为空");
                return;
            }
            if (imageCodeEntity == null) {
                XToastUtils.toast("图形验证码获取中，请稍后重试");
                presenter.getImageCode();
                return;
            }

            presenter.getForgetPswCode(viewBinding.etPhone.getText().toString(),
                    viewBinding.edImageCode.getText().toString(), imageCodeEntity.getKey());
        });
        // No validation happens here; the watchers below keep this button disabled until the phone
        // has 11 characters and the code has at least 4.
        viewBinding.btnNext.setOnClickListener(v -> presenter.verifyfindPwdCode
                (viewBinding.etPhone.getText().toString(), viewBinding.etCode.getText().toString()));
        viewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = viewBinding.etPhone.getText().toString();
                String code = viewBinding.etCode.getText().toString();
                // Only the length is checked here; the real format check happens on tap. For
                // example, a 10-character phone disables both buttons, while 11 characters plus a
                // 4-character code enables both.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    viewBinding.btnCode.setEnabled(false);
                } else {
                    viewBinding.btnCode.setEnabled(true);
                }

                if (TextUtils.isEmpty(phone) || phone.length() != 11 ||
                        TextUtils.isEmpty(code) || code.length() < 4) {
                    viewBinding.btnNext.setEnabled(false);
                } else {
                    viewBinding.btnNext.setEnabled(true);
                }
                viewBinding.ivClearUsername.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
            }
        });
        viewBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the phone watcher, this one never touches btnCode, because the SMS button
                // depends on the phone alone.
                String code = viewBinding.etCode.getText().toString();
                String phone = viewBinding.etPhone.getText().toString();
                if (TextUtils.isEmpty(phone) || phone.length() != 11 ||
                        TextUtils.isEmpty(code) || code.length() < 4) {
                    viewBinding.btnNext.setEnabled(false);
                } else {
                    viewBinding.btnNext.setEnabled(true);
                }

            }
        });
        viewBinding.ivClearUsername.setOnClickListener(view -> viewBinding.etPhone.setText(""));

        // Tapping the captcha image fetches a new one, which also replaces the stored key.
        viewBinding.imageCode.setOnClickListener(view -> presenter.getImageCode());
    }

    @Override
    public void reqLoadData() {
        presenter.getImageCode();

    }

    @Override
    public ForgetPwPreseter createPresenter() {
        return new ForgetPwPreseter(this);
    }

    @Override
    public void onVirify() {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", viewBinding.etPhone.getText().toString());
        // Request code 100 is used, but onActivityResult below checks only the result code.
        startActivityForResult(ForgetSetNewPassActivity.class, bundle, 100);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the code ForgetSetNewPassActivity sets after a successful reset, so both steps
        // close together.
        if (resultCode == 101) {
            finish();
        }
    }
    @Override
    public void updatePwSuccse() {
    }

    @Override
    public void getImageCode(ImageCodeEntity entity) {
        this.imageCodeEntity = entity;
        // The key is stored before the image loads, so a later SMS request pairs with this
        // captcha. If loading fails, the default image is shown.
        Glide.with(this).load(entity.getReturnContent()).error(R.mipmap.ic_default_normal).into((viewBinding.imageCode));
    }

    @Override
    public void getCodeSuccse() {
        XToastUtils.toast("验证码已发送");
        //开启倒计时
        new CountDownHelper(180000L, 1000, viewBinding.btnCode).start();
    }

    @Override
    public void getUserInfo(UserInfoEntity entity) {

    }


}
