/*
 * Runs a login screen that needs a username, a password, a server-issued image captcha and a
 * ticked user agreement. Two text watchers enable the login button only while a username is
 * present and the password has at least six characters, and they show or hide the clear icons. The
 * captcha is requested from the presenter on load and whenever its image is tapped. The
 * presenter's getImageCode callback keeps the returned entity, whose key must go with the login
 * request. A login click checks the agreement, the password format, the captcha text and the
 * captcha's arrival before calling presenter.loginUser, and the success callback opens the main
 * tab screen.
 */
package com.velbetec.hnn.ui.mine.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bumptech.glide.Glide;
import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.ActivityLoginBinding;
import com.velbetec.hnn.httpold.CommonConst;
import com.velbetec.hnn.httpold.base.BaseMvpActivity;
import com.velbetec.hnn.httpold.entity.ImageCodeEntity;
import com.velbetec.hnn.presenter.LoginPresnter;
import com.velbetec.hnn.ui.activity.MainTabActivity;
import com.velbetec.hnn.utils.SettingUtils;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.xuexiang.xui.utils.XToastUtils;

public class LoginActivity extends BaseMvpActivity<LoginPresnter, ActivityLoginBinding>
        implements LoginPresnter.LoginListener {
    /**
     * Whether the password is shown as plain text; it starts false and flips on each eye-icon
     * click.
     */
    private boolean isShowPassword;
    /**
     * Latest captcha from the presenter. It stays null until the first getImageCode callback, and
     * login will not proceed while it is null because its key is sent with the credentials.
     */
    ImageCodeEntity imageCodeEntity;

    @Override
    public void createInit() {
        translucent(false);
    }

    @Override
    public void initListener() {
        viewBinding.etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields are read again because the button depends on the pair, not just the
                // field that changed. For example, a username with a 5-character password keeps
                // the button disabled, and typing a sixth character enables it.
                String name = getUsername();
                String password = getPassword();
                if (TextUtils.isEmpty(name) || (TextUtils.isEmpty(password)) || password.length() < 6) {
                    viewBinding.btnLogin.setEnabled(false);
                } else {
                    viewBinding.btnLogin.setEnabled(true);
                }
                viewBinding.ivClearUsername.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
            }
        });
        // Uses the same enablement rule as the username watcher, so the button is correct
        // whichever field is edited last. This watcher toggles the password clear icon instead.
        viewBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = getUsername();
                String password = getPassword();
                if (TextUtils.isEmpty(name) || (TextUtils.isEmpty(password)) || password.length() < 6) {
                    viewBinding.btnLogin.setEnabled(false);
                } else {
                    viewBinding.btnLogin.setEnabled(true);
                }
                viewBinding.ivClearPsw.setVisibility(TextUtils.isEmpty(password) ? View.GONE : View.VISIBLE);
            }
        });
        // The checkbox starts from the value in SettingUtils, and each change is written back
        // there.
        viewBinding.cbAgree.setChecked(SettingUtils.isAgreePrivacy());
        viewBinding.cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> SettingUtils.setIsAgreePrivacy(isChecked));
        // Setting empty text fires the matching watcher, which disables login and hides this clear
        // icon.
        viewBinding.ivClearUsername.setOnClickListener(v -> viewBinding.etUsername.setText(""));
        viewBinding.ivClearPsw.setOnClickListener(v -> viewBinding.etPassword.setText(""));
        viewBinding.ivShowPsw.setOnClickListener(this);
        viewBinding.tvRegister.setOnClickListener(this);
        viewBinding.closePage.setOnClickListener(v -> {
            finish();
        });
        viewBinding.btnLogin.setOnClickListener(this);
        viewBinding.tvAgree.setOnClickListener(this);
        viewBinding.tvPrivacy.setOnClickListener(this);
        viewBinding.tvForget.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "忘记密码");
            startActivity(ForgetActivity.class, bundle);
        });
        // Tapping the image asks for a fresh captcha. The callback then replaces imageCodeEntity
        // and empties the typed code.
        viewBinding.imageCode.setOnClickListener(v -> presenter.getImageCode());
    }

    @Override
    public void reqLoadData() {
        // The first captcha is requested as soon as the screen loads data, so imageCodeEntity is
        // normally set before the user can tap login.
        presenter.getImageCode();
    }

    @Override
    public LoginPresnter createPresenter() {
        return new LoginPresnter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_show_psw:
                isShowPassword = !isShowPassword;
                // Switching between the visible and masked password variations changes the input
                // type. setSelection then puts the cursor back after the last character so typing
                // continues at the end.
                viewBinding.etPassword.setInputType(isShowPassword ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                Drawable drawable = getResources().getDrawable(isShowPassword ? R.mipmap.ic_open_eye : R.mipmap.ic_close_eye);
                viewBinding.ivShowPsw.setImageDrawable(drawable);
                viewBinding.etPassword.setSelection(viewBinding.etPassword.length());
                break;
            case R.id.tv_agree:
                AppHelper.goWeb(getContext(), CommonConst.getRegisterXYUrl());
                break;
            case R.id.tv_register:
                startActivity(RegisterActivity.class);
                break;
            case R.id.tv_privacy:
                AppHelper.goWeb(getContext(), CommonConst.getPrivacyUrl());
                break;
            case R.id.btn_login:
                if (viewBinding.cbAgree.isChecked()) {//同意协议
                    // This format check is separate from the watchers' six-character rule. Its
                    // message asks for at least two kinds of characters.
                    if (!AppHelper.checkPassword(viewBinding.etPassword.getText().toString())) {
                        XToastUtils.toast("密码格式不对，至少包含两种字符");
                        return;
                    }
                    if (TextUtils.isEmpty(viewBinding.edImageCode.getText().toString())) {
                        XToastUtils.toast("图形验证码不能为空");
                        return;
                    }
                    // If no captcha has arrived yet, another fetch starts and the user must tap
                    // again. No login request is sent without a captcha key.
                    if (imageCodeEntity == null) {
                        presenter.getImageCode();
                        XToastUtils.toast("图形验证码获取中，请稍后重试");
                        return;
                    }

                    // The request takes "1" and two nulls, then the raw username, the password,
                    // the typed captcha and the key of the captcha currently shown.
                    presenter.loginUser("1", null, null, viewBinding.etUsername.getText().toString(),
                            viewBinding.etPassword.getText().toString(),  viewBinding.edImageCode.getText().toString(),imageCodeEntity.getKey());
                } else {
                    XToastUtils.toast("请同意用户协议");
                }
                break;
        }
    }

    @Override
    public void getImageCode(ImageCodeEntity imageCodeEntity) {
        this.imageCodeEntity=imageCodeEntity;
        // The typed code is cleared because it belonged to the previous image. If the image fails
        // to load, Glide shows the default picture instead.
        viewBinding.edImageCode.setText("");
        Glide.with(this)
                .load(imageCodeEntity.getReturnContent())
                .error(R.mipmap.ic_default_normal)
                .into(viewBinding.imageCode);
    }

    @Override
    public void LoginSuccse() {
        // Called by the presenter after a successful login, and opens the main tab screen.
        startActivity(MainTabActivity.class);
    }

    /**
     * Returns the text as typed, without trimming, so a username made only of spaces counts as
     * non-empty for the watchers.
     */
    public String getUsername() {
        return viewBinding.etUsername.getText().toString();
    }

    public String getPassword() {
        return viewBinding.etPassword.getText().toString();
    }
}
