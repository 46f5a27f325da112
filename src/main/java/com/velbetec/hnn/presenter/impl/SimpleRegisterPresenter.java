/*
 * Drives the registration screen. register reads the username, password, phone and invite code
 * from the view and validates them. If they pass, it sends a register request through MemberBean.
 * A successful reply stores the member with its username replaced by an encrypted form, then
 * reports login status for the decoded uid; when that call succeeds, the uid is bound as the push
 * alias. Field errors go to the view's per-field setters and network errors go to showMessage,
 * while loginHuanxin and loginhuanxin create and log in a chat account on a background executor.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.easechat.DemoHelper;
import com.easemob.exceptions.EaseMobException;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.Encryptor;
import com.frame.core.util.StringUtils;
import com.frame.core.util.TLog;
import com.frame.core.util.ToastUtil;
import com.velbetec.data.Constants;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.MemberBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.presenter.view.SimpleRegisterView;

import java.util.Set;

public class SimpleRegisterPresenter extends BaseMvpPresenter<SimpleRegisterView> {



    public SimpleRegisterPresenter(SimpleRegisterView view, Lifeful lifeful) {
        super(view, lifeful);
    }


    @Override
    public void init() {

    }

    @Override
    public void process(Bundle savedState) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }


    public void register(){

         final String username = getView().getUsername();
         final String password = getView().getPassword();
        final String phone = getView().getPhone();
        // invite is not validated and is passed to the request as it is, so it may be empty.
        String invite = getView().getInvite();

        // Non-short-circuit so every field gets validated and shows its own error
        if (checkPhone(phone) & checkPassword(password) &checkUsername(username)){
            // Loading is shown and the button disabled before the request. Each callback undoes
            // both, so a new callback path must also call registerEnable(true) or the button stays
            // disabled.
            getView().showLoading();
            getView().registerEnable(false);
            MemberBean.register(username, password, phone, invite, new CommJsonObserver<MemberBean>(getLifeful()) {
                @Override
                public void onSuccess(MemberBean bean) {
                    getView().hideLoading();
                    getView().registerEnable(true);
                    ToastUtil.showShort(getApplicationContext(), "注册成功");
                    // The username stored is the one typed in, encrypted with Constants.INDEX_KEY,
                    // and it overwrites whatever username the server returned in bean.
                    String s = Encryptor.encrypt(Constants.INDEX_KEY, username);
                    bean.setUsername(s);
                    saveUserInfo(bean);
                    // The login-status request started inside saveUserInfo is asynchronous and may
                    // finish after the view has already been told of success.
                    getView().onSuccess();
                }
                @Override
                public void onError(int code, String message) {
                    getView().hideLoading();
                    getView().registerEnable(true);
                    getView().showMessage(message);
                }
            }, new NetworkConsumer());
        }

    }
    /**
     * 用户名校验
     * @param username
     * @return
     */
    private boolean checkUsername(String username){
        if(StringUtils.isEmpty(username)){
            getView().setUsernameError("用户名不能为空");
            return false;
        }
        // Length counts bytes in the platform default charset, not characters. Under UTF-8 a
        // two-character Chinese name is 6 bytes and passes the minimum of 4, while 11 Chinese
        // characters (33 bytes) exceed the limit of 32.
        int length = username.getBytes().length;
        if(length < 4){
            getView().setUsernameError("用户名不能少于4个字符");
            return false;
        }
        if(length > 32){
            getView().setUsernameError("用户名不能大于32个字符");
            return false;
        }
        if(StringUtils.isSpecial(username)){
            getView().setUsernameError("用户名不能有特殊字符");
            return false;
        }
        // Checked last, so a phone-shaped name is only reported once it has passed the length and
        // special-character checks.
        if(StringUtils.isPhoneNo(username)){
            getView().setUsernameError("用户名不能为手机号");
            return false;
        }
        return true;
    }
    /**
     * 密码校验
     * @param password
     * @return
     */
    private boolean checkPassword(String password){
        if(StringUtils.isEmpty(password)){
            getView().setPasswordError("密码不能为空");
            return false;
        }
        // Password length counts chars, unlike the username's byte count, so 6 to 20 characters
        // inclusive pass.
        if(password.length() < 6){

            getView().setPasswordError("密码长度不能小于6位");
            return false;
        }
        if(password.length() > 20){

            getView().setPasswordError("密码长度不能大于20位");
            return false;
        }
        if(StringUtils.isChinese(password)){

            getView().setPasswordError("密码不能有中文");
            return false;
        }
        return true;
    }

    /**
     * 手机号码验证
     * @param phone
     * @return
     */
    private boolean checkPhone(String phone){
        // Phone errors go to showMessage instead of a field error, so they appear as a general
        // message next to any field errors for username or password.
        if(StringUtils.isEmpty(phone)){
            getView().showMessage("手机号不能为空, 请重新验证手机");
            return false;
        }
        if(!StringUtils.isMobileNO(phone)){
            getView().showMessage("手机号格式不正确，请重新验证手机");
            return false;
        }
        return true;
    }

    private void saveUserInfo(MemberBean bean){

        // Any exception from saving or from starting the status call is printed and swallowed, and
        // register's success path still calls getView().onSuccess().
        try {
            UserTabShare.getInstance().saveUserInfo(bean);
            setLoginStatu(bean.getDecUid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void setLoginStatu(final String uid){
        // "1" is sent as the status value. The error callback is empty, so a failure leaves the
        // push alias unset without telling the user.
        MemberBean.checkLoginStatus(uid, "1", new CommJsonNoDataObserver() {
            @Override
            public void onSuccess() {
                setAlias(uid);
            }
            @Override
            public void onError(int code, String message) {
            }
        }, new NetworkConsumer());
    }

    private void setAlias(String alias){
        JPushInterface.setAlias(getApplicationContext(), alias, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                // Only the result message is logged; the result code is not checked and nothing is
                // retried.
                TLog.i("loginIn", s);
            }
        });
    }
    private void loginHuanxin(final String uid){
        // createAccountOnServer is a synchronous call that throws on failure, so the work runs on
        // AppConfig's executor rather than the calling thread.
        AppConfig.getExecutor().execute(() -> {
            try {
                // The uid is used as the user name for both account creation and login; any error
                // other than the existing-account code is printed and no login is tried.
                EMChatManager.getInstance().createAccountOnServer(uid, "HX_PASSWORD_PLACEHOLDER");
                loginhuanxin(uid, "HX_PASSWORD_PLACEHOLDER");
            } catch (EaseMobException e) {
                // -1015: account already exists on the server, just log in
                if (e.getErrorCode() == -1015) {
                    loginhuanxin(uid, "HX_PASSWORD_PLACEHOLDER");
                } else {
                    e.printStackTrace();
                }
            }
        });
    }
    private void loginhuanxin(String name, String password){
        EMChatManager.getInstance().login(name, password, new EMCallBack() {

            @Override
            public void onSuccess() {
                // The name and password reach DemoHelper only after login succeeds, so a failed
                // login leaves DemoHelper untouched.
                DemoHelper.getInstance().setCurrentUserName(name);
                DemoHelper.getInstance().setCurrentPassword(password);
                try {
                    // Conversations are loaded after the credentials are stored, and a failure
                    // here is printed without undoing the login.
                    EMChatManager.getInstance().loadAllConversations();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onProgress(int i, String s) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }
}
