/*
 * Handles registration and password reset: image code, SMS code, code verification, account
 * creation and new password, each reported to RegisterListener. Each method makes one request
 * through LoginInfoApi and, on success, calls one listener method. Failures are toasted, except a
 * transport failure of the SMS request, which is only logged. verifyCode and verifyfindPwdCode
 * both end in onVirify, so the view has to know which flow it started.
 */
package com.velbetec.hnn.presenter;

import com.velbetec.hnn.httpold.ResultCallback;
import com.velbetec.hnn.httpold.api.LoginInfoApi;
import com.velbetec.hnn.httpold.base.BasePresenter;
import com.velbetec.hnn.httpold.base.IBaseView;
import com.velbetec.hnn.httpold.entity.BaseResultEntity;
import com.velbetec.hnn.httpold.entity.ImageCodeEntity;
import com.xuexiang.xaop.logger.XLogger;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.security.EncryptUtils;

/**
 * 注册
 */
public class RegisterPreseter extends BasePresenter<RegisterPreseter.RegisterListener> {
    public RegisterPreseter(RegisterListener mRootView) {
        super(mRootView);
    }

    public interface RegisterListener extends IBaseView {
        void getImageCode(ImageCodeEntity imageCode);
        void getCodeSuccse();
        void onVirify();
        void updatePwSuccse();
        void registerSuccse();
    }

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
    /**
     * 获取短信验证码
     */
    public void getSMSCode(String phoneNum, String imageCode,String type) {
        // Milliseconds since the epoch as a decimal string. The same value goes into the signature
        // and into the request, so the two stay consistent.
        String timestamp = System.currentTimeMillis()+"";
        //拼接签名，并进行md5加密
        String sign = String.format("%s%s%s%s", "YOUR_SMS_SIGN_KEY",phoneNum,imageCode.toLowerCase(),timestamp);
        // EncryptUtils replaces the joined string with its MD5 digest as a hex string, which is
        // sent as the sign parameter.
        sign = EncryptUtils.encryptMD5ToString(sign);
        LoginInfoApi.getInstance().getCode(phoneNum,imageCode,type,timestamp,sign, new ResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity response) {
                mRootView.getCodeSuccse();
            }

            @Override
            public void onError(int code, String error) {
                XToastUtils.toast(error);
            }

            @Override
            public void onFail(String errorMsg) {
               // A transport failure of the SMS request only goes to the debug log, so the user
               // sees no toast and getCodeSuccse is not called.
               XLogger.d(errorMsg);
            }
        });
    }
    /**
     * 校验短信验证码,注册页面
     */
    public void verifyCode(String phoneNum, String code) {
        // Used by the registration flow. Success calls onVirify, the same callback
        // verifyfindPwdCode uses.
        LoginInfoApi.getInstance().verifyCode(phoneNum, code, new ResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity response) {
                mRootView.onVirify();
            }

            @Override
            public void onError(int errorCode, String error) {
                XToastUtils.toast(error);
            }

            @Override
            public void onFail(String errorMsg) {
                XToastUtils.toast(errorMsg);
            }
        });

    }
    /**
     * 校验短信验证码,忘记密码
     */
    public void verifyfindPwdCode(String phoneNum, String code) {
        // Password-reset counterpart of verifyCode. It calls a different API method but reports to
        // the same onVirify callback.
        LoginInfoApi.getInstance().verifyfindPwdCode(phoneNum, code, new ResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity response) {
                mRootView.onVirify();
            }

            @Override
            public void onError(int errorCode, String error) {
                XToastUtils.toast(error);
            }

            @Override
            public void onFail(String errorMsg) {
                XToastUtils.toast(errorMsg);
            }
        });

    }
    /**
     * 注册
     */
    public void registerUser(String phoneNum,  String pwd) {
        // Phone and password are forwarded as given. This method does no hashing or validation.
        LoginInfoApi.getInstance().registerUser(phoneNum,pwd, new ResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity response) {
                mRootView.registerSuccse();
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
    /**
     * 修改密码
     */
    public void setNewPassword(String phoneNum,  String pwd) {
        // Success calls updatePwSuccse. The response body is not read.
        LoginInfoApi.getInstance().setNewPassword(phoneNum,pwd, new ResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity response) {
                mRootView.updatePwSuccse();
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



}
