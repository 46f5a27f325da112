/*
 * Drives the login screen: it fetches an image verification code and submits the login, reporting
 * results to LoginListener. Every login error or failure fetches a new image code, so the view
 * receives getImageCode again after each unsuccessful attempt.
 */
package com.velbetec.hnn.presenter;

import com.velbetec.hnn.MyApp;
import com.velbetec.hnn.httpold.ResultCallback;
import com.velbetec.hnn.httpold.api.LoginInfoApi;
import com.velbetec.hnn.httpold.base.BasePresenter;
import com.velbetec.hnn.httpold.base.IBaseView;
import com.velbetec.hnn.httpold.entity.ImageCodeEntity;
import com.velbetec.hnn.utils.SharedPrefUtil;
import com.xuexiang.xui.utils.XToastUtils;

/**
 * 登录
 */
public class LoginPresnter extends BasePresenter<LoginPresnter.LoginListener> {
    public LoginPresnter(LoginListener mRootView) {
        super(mRootView);
    }

    public interface LoginListener extends IBaseView {
        void getImageCode(ImageCodeEntity imageCode);

        void LoginSuccse();
    }

    /**
     * Also called from both failure branches of loginUser. Errors here are toasted with the server
     * or transport message exactly as received.
     */
    public void getImageCode() {
        LoginInfoApi.getInstance().getImageCode(new ResultCallback<ImageCodeEntity>() {
            @Override
            public void onSuccess(ImageCodeEntity imageCodeEntity) {
                mRootView.getImageCode(imageCodeEntity);
            }

            @Override
            public void onError(int code, String error) {
                XToastUtils.toast(error);
            }

            @Override
            public void onFail(String errorMsg) {
                XToastUtils.toast(errorMsg);
            }

        });
    }

    public void loginUser(String phone, String imageCode, String code, String telPhone, String sessionNo, String sessionId,String extraParam) {
        LoginInfoApi.getInstance().loginUser(phone, imageCode, code, telPhone, sessionNo, sessionId,extraParam, new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object user) {

                // The phone is stored under the key mobile in shared preferences before the view
                // is told, so code run from LoginSuccse can already read it. The response body
                // itself is not used.
                SharedPrefUtil.saveString(MyApp.getContext(), "mobile", telPhone);
                mRootView.LoginSuccse();
            }

            @Override
            public void onError(int code, String error) {
                XToastUtils.toast(error);
                // Refreshes the image code after the error toast, so the view has a new one for
                // the next attempt.
                getImageCode();
            }

            @Override
            public void onFail(String errorMsg) {

                XToastUtils.toast(errorMsg);
                getImageCode();
            }
        });
    }


}
