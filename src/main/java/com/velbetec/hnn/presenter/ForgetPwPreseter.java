/*
 * Runs the forgotten-password steps against LoginInfoApi and UserInfoApi: fetching an image code,
 * requesting a code for a mobile number, verifying a code, setting a new password and looking up
 * the user by mobile. Each method starts one asynchronous request and, on success, calls the
 * matching ForgetPwListener method. Every method except the user lookup shows the server message
 * as a toast on error. Transport failures are ignored, except for the image code, which logs them.
 * The presenter keeps no state of its own, so the view decides the order of the steps.
 */
package com.velbetec.hnn.presenter;

import com.velbetec.hnn.MyApp;
import com.velbetec.hnn.httpold.ResultCallback;
import com.velbetec.hnn.httpold.api.LoginInfoApi;
import com.velbetec.hnn.httpold.api.UserInfoApi;
import com.velbetec.hnn.httpold.base.BasePresenter;
import com.velbetec.hnn.httpold.base.IBaseView;
import com.velbetec.hnn.httpold.entity.BaseResultEntity;
import com.velbetec.hnn.httpold.entity.ImageCodeEntity;
import com.velbetec.hnn.httpold.entity.UserInfoEntity;
import com.velbetec.hnn.utils.SharedPrefUtil;
import com.xuexiang.xaop.logger.XLogger;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.security.EncryptUtils;

public class ForgetPwPreseter extends BasePresenter<ForgetPwPreseter.ForgetPwListener> {
    public ForgetPwPreseter(ForgetPwListener rootView) {
        super(rootView);
    }


    public void getImageCode(){
        LoginInfoApi.getInstance().getImageCode(new ResultCallback<ImageCodeEntity>(){
            @Override
            public void onSuccess(ImageCodeEntity imageCodeEntity) {
                mRootView.getImageCode(imageCodeEntity);
            }
            @Override
            public void onError(int code, String msg) {
                XToastUtils.toast(msg);
            }

            @Override
            public void onFail(String errorMsg) {
                // A transport failure is only written to the debug log, and the view gets no
                // callback.
                XLogger.d(errorMsg);
            }
        });
    }


    /**
     * A null code throws before any request is sent, because toLowerCase runs while the signature
     * is built.
     */
    public void getForgetPswCode(String mobile,String code,String type){
        // Milliseconds since the epoch as a decimal string; this one string is both hashed into
        // the signature and sent as its own parameter, so the two must stay identical.
        String timestamp = System.currentTimeMillis() + "";
        // signature: MD5 of salt + mobile + lower-cased code + timestamp
        String sign = "YOUR_SIGN_SALT" + mobile + code.toLowerCase() + timestamp;
        // The hex MD5 digest is passed as the sign argument. The code is lower-cased only inside
        // the hash, while the request carries it as entered: with code AbC the hash covers abc but
        // the code argument stays AbC.
        String result = EncryptUtils.encryptMD5ToString(sign);
        LoginInfoApi.getInstance().getFindCode(mobile, code,type,timestamp, result, new ResultCallback<BaseResultEntity>(){
            @Override
            public void onSuccess(BaseResultEntity entity) {
                mRootView.getCodeSuccse();
            }
            @Override
            public void onError(int code, String msg) {
                XToastUtils.toast(msg);
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }


    /**
     * verifyCode and verifyfindPwdCode call different LoginInfoApi methods but both report success
     * through onVirify, so the callback alone does not tell the view which one succeeded.
     */
    public void verifyCode(String userName,String code){
        LoginInfoApi.getInstance().verifyCode(userName,code, new ResultCallback<BaseResultEntity>(){
            @Override
            public void onSuccess(BaseResultEntity data) {
                mRootView.onVirify();
            }
            @Override
            public void onError(int code, String msg) {
                XToastUtils.toast(msg);
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    public void verifyfindPwdCode(String mobile,String code){
        LoginInfoApi.getInstance().verifyfindPwdCode(mobile, code, new ResultCallback<BaseResultEntity>(){
            @Override
            public void onSuccess(BaseResultEntity data) {
                mRootView.onVirify();
            }
            @Override
            public void onError(int code, String msg) {
                XToastUtils.toast(msg);
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }


    /**
     * newPassword is sent as given; no hashing or checks are done here.
     */
    public void setNewPassword(String mobile,String newPassword){
        LoginInfoApi.getInstance().setNewPassword(mobile, newPassword, new ResultCallback<BaseResultEntity>(){
            @Override
            public void onSuccess(BaseResultEntity data) {
                mRootView.updatePwSuccse();
            }
            @Override
            public void onError(int code, String msg) {
                XToastUtils.toast(msg);
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * On success the view is notified first, and then isLogin and uid from the response are stored
     * in shared preferences under those keys. An error or failure stores nothing and leaves the
     * view uncalled.
     */
    public void selUserInfoByMobie(String mobile){
        UserInfoApi.getInstance().selUserInfoByMobie(mobile,  new ResultCallback<UserInfoEntity>(){
            @Override
            public void onSuccess(UserInfoEntity entity) {
                mRootView.getUserInfo(entity);
                SharedPrefUtil.saveString(MyApp.getContext(), "isLogin", entity.getIsLogin());
                SharedPrefUtil.saveString(MyApp.getContext(), "uid", entity.getUid());
            }
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }


    public interface ForgetPwListener extends IBaseView {
        void getImageCode(ImageCodeEntity entity);
        void getCodeSuccse();
        void onVirify();
        void updatePwSuccse();
        void getUserInfo(UserInfoEntity data);
    }
}
