/*
 * Second step of registration: takes the phone number from the "mobile" extra, collects a password
 * twice, and calls registerUser on RegisterPreseter once both entries pass length, character-mix
 * and equality checks. Watchers keep btnFinish disabled until both fields hold at least 6
 * characters, and the click handler checks again. registerSuccse sets result 101 and finishes,
 * which RegisterActivity reads to close itself as well. The other RegisterListener callbacks do
 * nothing here.
 */
package com.velbetec.hnn.ui.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.velbetec.hnn.databinding.ActivityRegisterPwBinding;
import com.velbetec.hnn.httpold.base.BaseMvpActivity;
import com.velbetec.hnn.httpold.entity.ImageCodeEntity;
import com.velbetec.hnn.presenter.RegisterPreseter;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.xuexiang.xui.utils.XToastUtils;

public class RegisterPassActivity extends BaseMvpActivity<RegisterPreseter, ActivityRegisterPwBinding> implements RegisterPreseter.RegisterListener {

    /**
     * createInit overwrites this with the extra, which getStringExtra returns as null when the
     * extra is absent.
     */
    String mobile = "";

    @Override
    public void createInit() {
        setIvBack();
        setTvTitle("设置密码");
        mobile = getIntent().getStringExtra("mobile");
        // Shown for display only; registerUser is sent the mobile field, not whatever text is in
        // etPhone.
        viewBinding.etPhone.setText(mobile);


    }

    @Override
    public void initListener() {
        viewBinding.btnFinish.setOnClickListener(view -> {
            // First failing check shows its toast and stops: e.g. "abc12" fails on length before
            // its character mix is checked.
            if (viewBinding.etPassword.getText().toString().length()<6){
                XToastUtils.toast("密码长度至少6位");
            }else if (viewBinding.etRePwd.getText().toString().length()<6){
                XToastUtils.toast("密码长度至少6位");
            }else if (!AppHelper.checkPassword(viewBinding.etPassword.getText().toString())){
                XToastUtils.toast("密码格式不对，至少包含两种字符");
            }else if (!AppHelper.checkPassword(viewBinding.etRePwd.getText().toString())){
                XToastUtils.toast("密码格式不对，至少包含两种字符");
            }else {
                // Two valid but different entries, e.g. "abc123" and "abc124", show the mismatch
                // toast and never reach the presenter.
                if (viewBinding.etPassword.getText().toString().equals(viewBinding.etRePwd.getText().toString())) {
                    presenter.registerUser(mobile, viewBinding.etPassword.getText().toString());
                } else {
                    XToastUtils.toast("两次密码不一致");
                }
            }

        });

        viewBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String password = viewBinding.etPassword.getText().toString();
                String rePassword = viewBinding.etRePwd.getText().toString();
                // Both watchers use the same rule, so whichever field changed last sets the
                // button; e.g. 8 and 5 characters keep it disabled.
                if (TextUtils.isEmpty(password) || password.length() < 6 || TextUtils.isEmpty(rePassword) || rePassword.length() < 6) {
                    viewBinding.btnFinish.setEnabled(false);
                } else {
                    viewBinding.btnFinish.setEnabled(true);
                }
            }
        });

        viewBinding.etRePwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String password = viewBinding.etPassword.getText().toString();
                String rePassword = viewBinding.etRePwd.getText().toString();
                if (TextUtils.isEmpty(password) || password.length() < 6 || TextUtils.isEmpty(rePassword) || rePassword.length() < 6) {
                    viewBinding.btnFinish.setEnabled(false);
                } else {
                    viewBinding.btnFinish.setEnabled(true);
                }
            }
        });


    }

    @Override
    public RegisterPreseter createPresenter() {
        return new RegisterPreseter(this);
    }

    @Override
    public void registerSuccse() {
        XToastUtils.toast("注册成功，快去登录吧");
        // 101 is the value RegisterActivity.onActivityResult waits for before closing itself.
        setResult(101);
        finish();
    }

    @Override
    public void updatePwSuccse() {

    }

    /**
     * This screen shows no captcha, so the callback and reqLoadData below do nothing.
     */
    @Override
    public void getImageCode(ImageCodeEntity imageCodeEntity) {

    }

    @Override
    public void getCodeSuccse() {

    }

    @Override
    public void onVirify() {

    }

    @Override
    public void reqLoadData() {

    }


}
