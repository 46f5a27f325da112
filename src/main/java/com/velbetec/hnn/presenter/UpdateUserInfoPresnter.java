/*
 * Drives the phone-number change steps and a profile update through the LoginInfoApi and
 * UserInfoApi singletons, one request per method. On success each phone step calls the matching
 * UpdateUserListener method with no payload, except getImageCode, which hands the ImageCodeEntity
 * to the view. Type, mobile, imageId, smsCode and verifyCode are forwarded without checks, so the
 * caller must validate them. The presenter keeps no state between calls, so the view must hold any
 * values a later request needs and pass them back in.
 */
package com.velbetec.hnn.presenter;

import com.velbetec.hnn.httpold.ResultCallback;
import com.velbetec.hnn.httpold.api.LoginInfoApi;
import com.velbetec.hnn.httpold.api.UserInfoApi;
import com.velbetec.hnn.httpold.base.BasePresenter;
import com.velbetec.hnn.httpold.base.IBaseView;
import com.velbetec.hnn.httpold.entity.BaseResultEntity;
import com.velbetec.hnn.httpold.entity.ImageCodeEntity;
import com.xuexiang.xui.utils.XToastUtils;

/**
 * Presenter for changing the bound phone number. The order suggested by the method comments (image
 * code, old code, verify, new code, bind) is not enforced here, so the view must drive it. Only
 * getImageCode, verifyOldCode and UpdateMobile report an error, as a toast.
 */
public class UpdateUserInfoPresnter extends BasePresenter<UpdateUserInfoPresnter.UpdateUserListener> {
    public UpdateUserInfoPresnter(UpdateUserListener mRootView) {
        super(mRootView);
    }

    //获取图形验证码
    public void getImageCode() {
        // onError shows the server's message as a toast, while onFail does nothing, so only
        // server-side errors reach the user here.
        LoginInfoApi.getInstance().getImageCode(new ResultCallback<ImageCodeEntity>() {
            @Override
            public void onSuccess(ImageCodeEntity imageCodeEntity) {
                mRootView.getImageCode(imageCodeEntity);
            }

            @Override
            public void onError(int code, String msg) {
                XToastUtils.toast(msg);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //获取旧手机验证码
    public void getOldCode(String type, String mobile, String imageId) {
        // type, mobile and imageId are forwarded as given. Both error paths are empty, so the view
        // learns only of success, through getOldCode.
        LoginInfoApi.getInstance().getOldCode(type, mobile, imageId, new ResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity baseResultEntity) {
                mRootView.getOldCode();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    //验证旧手机验证码
    public void verifyOldCode(String type, String smsCode) {
        // The BaseResultEntity body is not read; reaching onSuccess alone counts as a passed
        // check.
        LoginInfoApi.getInstance().verifyOldCode(type, smsCode, new ResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity baseResultEntity) {
                mRootView.onVirifyOldCode();
            }

            @Override
            public void onError(int code, String msg) {
                XToastUtils.toast(msg);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    //获取新手机验证码
    public void getNewCode(String type, String mobile, String imageId) {
        // Same shape as getOldCode, but it calls getNewCode on the API and on the view.
        LoginInfoApi.getInstance().getNewCode(type, mobile, imageId, new ResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity baseResultEntity) {
                mRootView.getNewCode();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    //绑定新手机号
    public void UpdateMobile(String type, String mobile, String verifyCode) {
        // Unlike the other steps, both onError and onFail show a toast, so a network failure while
        // binding is shown to the user too.
        LoginInfoApi.getInstance().UpdateMobile(type, mobile, verifyCode, new ResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity baseResultEntity) {
                mRootView.UpdateMobile();
            }

            @Override
            public void onError(int code, String msg) {
                XToastUtils.toast(msg);
            }

            @Override
            public void onFail(String msg) {
                XToastUtils.toast(msg);
            }
        });
    }

    //更新用户信息
    public void updateUserInfo(String area, String birthday, String email, String nickname, String sex, String signature, String avatar, String address) {
        // All eight values are Strings, so callers must keep the order area, birthday, email,
        // nickname, sex, signature, avatar, address; a swap would not be caught at compile time.
        UserInfoApi.getInstance().updateUserInfo(area, birthday, email, nickname, sex, signature, avatar, address, new ResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity baseResultEntity) {

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Every callback except getImageCode carries no data, so the view must keep its own record of
     * which step it has reached.
     */
    public interface UpdateUserListener extends IBaseView {
        void getOldCode();

        void UpdateMobile();

        void getNewCode();

        void onVirifyOldCode();

        void getImageCode(ImageCodeEntity imageCodeEntity);
    }
}
