/*
 * Settings screen titled 设置 with a back control. Its logout button sends the stored token to
 * LoginApi.logout, and only a successful reply opens LoginActivity and closes this screen.
 */
package com.velbetec.hnn.ui.mine.activity;

import com.velbetec.hnn.base.BaseMvpActivity;
import com.velbetec.hnn.base.BasePresenter;
import com.velbetec.hnn.databinding.ActivitySettingBinding;
import com.velbetec.hnn.httpold.ResultCallback;
import com.velbetec.hnn.httpold.api.LoginApi;
import com.velbetec.hnn.httpold.entity.BaseResultEntity;
import com.velbetec.hnn.utils.SharedPrefUtil;

public class SettingAcitivity  extends BaseMvpActivity<BasePresenter, ActivitySettingBinding> {


    @Override
    public void createInit() {
        setIvBack();
        setTvTitle("设置");
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void reqLoadData() {

    }

    @Override
    public void initListener() {
      ((ActivitySettingBinding) viewBinding).btnLoginOut.setOnClickListener(v -> {
          LoginOut();
      });
    }

    private void LoginOut() {
        // A missing token defaults to an empty string, which is still sent.
        final String token =  SharedPrefUtil.getString(this, "token", "");
        LoginApi.getInstance().logout(token, new ResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity responseEntity) {
               SettingAcitivity.this.startActivity(LoginActivity.class);
               finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }

            @Override
            public void onFail(String e) {

            }
        });
    }
}
