/*
 * First step of changing the bound phone number: shows the current number from the "mobie" extra
 * and requests a captcha. It then sends an SMS code to that number with the captcha answer and
 * key, and verifies it through UpdateUserInfoPresnter. Results come back through
 * UpdateUserListener; a verified code opens UpdateNewMobieActivity, while getNewCode and
 * UpdateMobile do nothing here.
 */
package com.velbetec.hnn.ui.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bumptech.glide.Glide;
import com.velbetec.hnn.R;
import com.velbetec.hnn.databinding.ActivityUpdateMobieBinding;
import com.velbetec.hnn.httpold.base.BaseMvpActivity;
import com.velbetec.hnn.httpold.entity.ImageCodeEntity;
import com.velbetec.hnn.presenter.UpdateUserInfoPresnter;
import com.velbetec.hnn.utils.helper.CountDownHelper;
import com.xuexiang.xui.utils.XToastUtils;

public class UpdateMobieActivity extends BaseMvpActivity<UpdateUserInfoPresnter, ActivityUpdateMobieBinding> implements UpdateUserInfoPresnter.UpdateUserListener {


    /**
     * Captcha from the presenter; null until getImageCode first fires, and replaced on each
     * refresh.
     */
    ImageCodeEntity imageCodeEntity;

    @Override
    public void createInit() {
        setIvBack();
        setTvTitle("换绑手机");
        // A missing "mobie" value becomes an empty field rather than null.
        viewBinding.etPhone.setText(getIntent().getExtras().getString("mobie") == null ? "" : getIntent().getExtras().getString("mobie"));
    }

    @Override
    public void initListener() {

        viewBinding.btnCode.setOnClickListener(view -> {
            // Unlike registration, there is no phone format check here; only the captcha text and
            // the stored captcha are required.
            if (TextUtils.isEmpty(viewBinding.edImageCode.getText().toString())) {
                XToastUtils.toast("图形验证码不能为空");
            } else if (imageCodeEntity == null) {
                XToastUtils.toast("图形验证码获取中，请稍后重试");
                presenter.getImageCode();
            } else {
                presenter.getOldCode(viewBinding.etPhone.getText().toString(), viewBinding.edImageCode.getText().toString(), imageCodeEntity.getKey());
            }

        });
        viewBinding.btnNext.setOnClickListener(view -> {
            presenter.verifyOldCode(viewBinding.etPhone.getText().toString(), viewBinding.etCode.getText().toString());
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
                // Runs only when the code field changes, so edits to the phone alone don't update
                // btnNext; a code needs at least 4 characters.
                if (TextUtils.isEmpty(viewBinding.etPhone.getText().toString()) || TextUtils.isEmpty(verifyCode) || verifyCode.length() < 4) {
                    viewBinding.btnNext.setEnabled(false);
                } else {
                    viewBinding.btnNext.setEnabled(true);
                }
            }
        });
        viewBinding.ivClearUsername.setOnClickListener(view -> viewBinding.etPhone.setText(""));
        viewBinding.imageCode.setOnClickListener(view -> presenter.getImageCode());
    }

    @Override
    public void reqLoadData() {
        presenter.getImageCode();
    }

    @Override
    public UpdateUserInfoPresnter createPresenter() {
        return new UpdateUserInfoPresnter(this);
    }

    @Override
    public void getImageCode(ImageCodeEntity imageCodeEntity) {
        this.imageCodeEntity = imageCodeEntity;
        Glide.with(this).load(imageCodeEntity.getReturnContent()).error(R.mipmap.ic_default_normal).into(viewBinding.imageCode);
    }

    @Override
    public void getOldCode() {
        // The button is disabled before CountDownHelper is given 180000 (3 * 60 * 1000) and 1000.
        viewBinding.btnCode.setEnabled(false);
        XToastUtils.toast("验证码已发送");
        CountDownHelper timer = new CountDownHelper(3 * 60 * 1000, 1000, viewBinding.btnCode);
        timer.start();
    }

    @Override
    public void onVirifyOldCode() {
        // No extras are passed, and this screen stays on the back stack.
        startActivity(UpdateNewMobieActivity.class);
    }

    @Override
    public void getNewCode() {

    }

    @Override
    public void UpdateMobile() {

    }
}
