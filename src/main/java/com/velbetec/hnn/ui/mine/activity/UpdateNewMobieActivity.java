/*
 * Drives the screen for binding a new phone number. It loads a captcha image on start, sends an
 * SMS code request carrying the phone, the typed captcha and the captcha key, then submits the
 * phone and SMS code to change the user's number. The presenter answers through the listener
 * callbacks here: getImageCode stores the captcha key, getNewCode starts the resend delay, and
 * UpdateMobile opens the profile screen. The captcha entity must arrive before an SMS code can be
 * requested.
 */
package com.velbetec.hnn.ui.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bumptech.glide.Glide;
import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.ActivityUpdateNewmobieBinding;
import com.velbetec.hnn.httpold.base.BaseMvpActivity;
import com.velbetec.hnn.httpold.entity.ImageCodeEntity;
import com.velbetec.hnn.presenter.UpdateUserInfoPresnter;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.velbetec.hnn.utils.helper.CountDownHelper;
import com.velbetec.hnn.utils.helper.UserHelper;
import com.xuexiang.xui.utils.XToastUtils;

public class UpdateNewMobieActivity extends BaseMvpActivity<UpdateUserInfoPresnter, ActivityUpdateNewmobieBinding> implements UpdateUserInfoPresnter.UpdateUserListener {
    @Override
    public void createInit() {
        setIvBack();
        setTvTitle("换绑手机");
    }

    @Override
    public void initListener() {
        // Checks run in order (phone format, non-empty captcha, captcha loaded) and the first
        // failure shows a toast and stops, so no request goes out with a bad phone or a missing
        // key.
        viewBinding.btnCode.setOnClickListener(view -> {
            if (!AppHelper.isChinaPhoneLegal(viewBinding.etPhone.getText().toString())) {
                XToastUtils.toast("手机格式不正确");
                return;
            }
            if (TextUtils.isEmpty(viewBinding.edImageCode.getText().toString())) {
                XToastUtils.toast("图形验证码不能为空");
                return;
            }
            // If the captcha response has not arrived yet, its key is unknown. A new captcha is
            // requested so that a later tap can succeed.
            if (imageCodeEntity == null) {
                XToastUtils.toast("图形验证码获取中，请稍后重试");
                presenter.getImageCode();
                return;
            }
            presenter.getNewCode(viewBinding.etPhone.getText().toString(), viewBinding.edImageCode.getText().toString(), imageCodeEntity.getKey());
        });
        viewBinding.btnNext.setOnClickListener(view -> {
            if (!AppHelper.isChinaPhoneLegal(viewBinding.etPhone.getText().toString())) {
                XToastUtils.toast("手机格式不正确");
                return;
            }
            // Only the phone format is rechecked here. The SMS code's length of at least 4 is
            // enforced only through btnNext's enabled state, which the text watchers keep up to
            // date.
            presenter.UpdateMobile(UserHelper.getUserId(), viewBinding.etPhone.getText().toString(), viewBinding.etCode.getText().toString());
        });
        viewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String Authcode = viewBinding.etCode.getText().toString();
                String UserName = viewBinding.etPhone.getText().toString();
                // btnCode is enabled only at exactly 11 characters, while btnNext needs at least
                // 11 plus a code of 4 or more. For example, a 10-digit phone with code "1234"
                // leaves both disabled, and 11 digits with code "123" enables only btnCode.
                if (!TextUtils.isEmpty(UserName) && UserName.length() == 11) {
                    viewBinding.btnCode.setEnabled(true);
                } else {
                    viewBinding.btnCode.setEnabled(false);
                }
                if (!TextUtils.isEmpty(UserName) && UserName.length() >= 11 &&
                        !TextUtils.isEmpty(Authcode) && Authcode.length() >= 4) {
                    viewBinding.btnNext.setEnabled(true);
                } else {
                    viewBinding.btnNext.setEnabled(false);
                }
                viewBinding.ivClearUsername.setVisibility(TextUtils.isEmpty(UserName) ? View.GONE : View.VISIBLE);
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
                // Repeats the btnNext rule from the phone watcher, because an edit to either field
                // can change whether that rule holds.
                String Authcode = viewBinding.etCode.getText().toString();
                String UserName = viewBinding.etPhone.getText().toString();
                if (!TextUtils.isEmpty(UserName) && UserName.length() >= 11 &&
                        !TextUtils.isEmpty(Authcode) && Authcode.length() >= 4) {
                    viewBinding.btnNext.setEnabled(true);
                } else {
                    viewBinding.btnNext.setEnabled(false);
                }
            }

        });
        viewBinding.ivClearUsername.setOnClickListener(view -> {
            // Setting empty text fires the phone watcher, which hides this clear icon and disables
            // both buttons.
            viewBinding.etPhone.setText("");
        });
        // Tapping the captcha fetches a new one, and its callback replaces imageCodeEntity, so the
        // next SMS request uses the new key.
        viewBinding.imageCode.setOnClickListener(view -> presenter.getImageCode());
    }

    @Override
    public void reqLoadData() {
        // Fetches the first captcha, whose result arrives later in getImageCode.
        presenter.getImageCode();
    }

    @Override
    public UpdateUserInfoPresnter createPresenter() {
        return new UpdateUserInfoPresnter(this);
    }

    @Override
    public void onVirifyOldCode() {

    }

    /**
     * Null until the first captcha callback. It holds the key that is sent with every SMS code
     * request.
     */
    ImageCodeEntity imageCodeEntity;

    @Override
    public void getImageCode(ImageCodeEntity entity) {
        imageCodeEntity = entity;
        // If the image fails to load, a default picture is shown instead, but the entity and its
        // key are still stored.
        Glide.with(this).load(entity.getReturnContent()).error(R.mipmap.ic_default_normal).into(viewBinding.imageCode);
    }


    @Override
    public void getNewCode() {
        // The button is disabled before the helper is started, so the code cannot be requested
        // twice. The helper receives 180000 ms (180 s) and a 1000 ms step together with the
        // button.
        viewBinding.btnCode.setEnabled(false);
        XToastUtils.toast("验证码已发送");
        new CountDownHelper(180000L, 1000L, viewBinding.btnCode).start();
    }

    @Override
    public void getOldCode() {

    }

    @Override
    public void UpdateMobile() {
        // Runs only after the presenter reports that the number change succeeded.
        startActivity(PersonInfoActivity.class);
    }
}
