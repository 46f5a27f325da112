/*
 * Second step of password recovery: it receives the verified phone number, looks up the matching
 * user through the presenter, and lets the user type a new password twice. reqLoadData starts the
 * lookup by mobile, and getUserInfo stores the result and shows the username. The finish button
 * checks length, format and equality, then needs the looked-up uid to call setNewPassword. On
 * success, updatePwSuccse sets result 101 so that ForgetActivity also finishes.
 */
package com.velbetec.hnn.ui.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.velbetec.hnn.databinding.ActivitySetpwBinding;
import com.velbetec.hnn.httpold.base.BaseMvpActivity;
import com.velbetec.hnn.httpold.entity.ImageCodeEntity;
import com.velbetec.hnn.httpold.entity.UserInfoEntity;
import com.velbetec.hnn.presenter.ForgetPwPreseter;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.xuexiang.xui.utils.XToastUtils;

/**
 * @Description: 忘记密码--》第二步 重置密码
 */
public class ForgetSetNewPassActivity extends BaseMvpActivity<ForgetPwPreseter, ActivitySetpwBinding>
        implements ForgetPwPreseter.ForgetPwListener {
    /**
     * Filled by getUserInfo. The reset cannot be sent while it is null, because its uid identifies
     * the account.
     */
    UserInfoEntity userInfoEntity;
    String mobile = "";

    @Override
    public void createInit() {
        setIvBack();
        setTvTitle("重设密码");
        //前面界面传过来数据
        mobile = getIntent().getStringExtra("mobile");
    }

    @Override
    public void initListener() {
        viewBinding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pwd = viewBinding.etPwd.getText().toString();
                viewBinding.ivClearPsw.setVisibility(TextUtils.isEmpty(pwd) ? View.GONE : View.VISIBLE);
            }
        });
        viewBinding.etNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //监听密码
                String pwd = viewBinding.etNewPwd.getText().toString();
                viewBinding.ivClearNewpsw.setVisibility(TextUtils.isEmpty(pwd) ? View.GONE : View.VISIBLE);

            }
        });
        viewBinding.ivClearPsw.setOnClickListener(view -> viewBinding.etPwd.setText(""));
        viewBinding.ivClearNewpsw.setOnClickListener(view -> viewBinding.etNewPwd.setText(""));
        viewBinding.btnFinish.setOnClickListener(view -> {
            // Both fields are length-checked first, then both are checked for format, and only
            // then compared. So "12345" fails on length before any format or match message
            // appears.
            if (viewBinding.etPwd.getText().toString().length() < 6) {
                XToastUtils.toast("密码长度至少6位");
                return;
            }
            if (viewBinding.etNewPwd.getText().toString().length() < 6) {
                XToastUtils.toast("密码长度至少6位");
                return;
            }

            if (!AppHelper.checkPassword(viewBinding.etPwd.getText().toString())) {
                XToastUtils.toast("密码格式不对，至少包含两种字符");
                return;
            }
            if (!AppHelper.checkPassword(viewBinding.etNewPwd.getText().toString())) {
                XToastUtils.toast("密码格式不对，至少包含两种字符");
                return;
            }
            // If the two entries differ, for example one ends in 3 and the other in 4, only the
            // mismatch toast is shown.
            if (viewBinding.etPwd.getText().toString().equals(viewBinding.etNewPwd.getText().toString())) {
                if (userInfoEntity == null) {
                    XToastUtils.toast("用户信息获取中，请稍后重试");
                    // If the lookup has not returned yet, it is retried and the user must tap
                    // again.
                    presenter.selUserInfoByMobie(mobile);
                    return;
                }
                presenter.setNewPassword(userInfoEntity.getUid(), viewBinding.etNewPwd.getText().toString());

            } else {
                XToastUtils.toast("两次密码不一致");
            }
        });
    }


    @Override
    public void reqLoadData() {
        presenter.selUserInfoByMobie(mobile);

    }

    @Override
    public ForgetPwPreseter createPresenter() {
        return new ForgetPwPreseter(this);
    }

    @Override
    public void onVirify() {
    }

    @Override
    public void updatePwSuccse() {
        XToastUtils.toast("密码修改成功，快去登录吧");
        // ForgetActivity finishes itself when it receives 101, ending the whole reset flow.
        setResult(101);
        finish();
    }

    @Override
    public void getCodeSuccse() {

    }

    @Override
    public void getImageCode(ImageCodeEntity entity) {

    }

    @Override
    public void getUserInfo(UserInfoEntity entity) {
        this.userInfoEntity = entity;
        // Shows which account will be reset for the given mobile.
        viewBinding.etUsername.setText(entity.getUsername());
    }


}
