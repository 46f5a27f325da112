/*
 * Registers a new member bound to a third-party account, including the SMS verification code and
 * its 60-second resend countdown. sendCode checks the phone and requests an SMS; on success it
 * starts the countdown on the app executor. register checks all fields, the agreement box and the
 * account read in init, then calls MemberBean.register. On success the member is stored with an
 * encrypted username, and the same follow-ups as a login start: a status call that sets the push
 * alias, and a background chat account creation and login. The countdown shares the time field
 * with sendCode and stops once destroy sets destroyed.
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
import com.velbetec.data.model.tools.ThirdAccount;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.presenter.view.BindRegisterView;

import java.util.Set;

public class BindRegisterPresenter extends BaseMvpPresenter<BindRegisterView> {

    /**
     * Every chat account uses this one shared password, so the chat identity depends only on the
     * uid.
     */
    private static final String CHAT_PASSWORD = "YOUR_CHAT_PASSWORD";

    private ThirdAccount thirdAccount;

    /**
     * Seconds left on the resend countdown; sendCode sets it to 60 before each request, and the
     * runnable puts it back to 60 when it completes.
     */
    private int time = 60;
    /**
     * Declared volatile so the countdown thread sees the write made by destroy at its next loop
     * check, without a lock.
     */
    private volatile boolean destroyed;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Ticks once per second: starting from 60 the view receives 60, 59, down to 1, about a
            // minute in all, and then countDowncomplete.
            while (time > 0 && !destroyed) {
                getView().countDowning(time);
                if (time <= 0) {
                    break;
                }

                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interrupt only cuts the current sleep short; the loop still decrements
                    // and goes on.
                    e.printStackTrace();
                }
                time--;
            }
            // After destroy the view is not told the countdown completed, and time is left at its
            // current value.
            if (destroyed) {
                return;
            }
            getView().countDowncomplete();
            time = 60;
        }
    };

    public BindRegisterPresenter(BindRegisterView view, Lifeful lifeful) {
        super(view, lifeful);

    }

    @Override
    public void destroy() {
        // Only the countdown loop reads this flag, and it notices within about one second.
        destroyed = true;
    }

    @Override
    public void init() {
        thirdAccount = getView().getThirdAccount();
    }

    @Override
    public void pause() {

    }

    @Override
    public void process(Bundle bundle) {

    }

    @Override
    public void resume() {

    }

    /**
     * Returns true when the agreement box is checked; otherwise it shows the agreement prompt and
     * returns false.
     */
    private boolean checkStauts(){
        if (getView().getSelectStatus()){
            return true;
        }else {
            getView().showMessage("请阅读并同意《货牛牛用户注册协议》");
            return  false;
        }
    }
    /**
     * 注册
     */
    public void register() {
        String username = getView().getUsername();
        String password = getView().getPassword();
        String phone = getView().getPhone();
        String code = getView().getCode();
        String invite = getView().getInvite();


        // The four field checks are joined with the non-short-circuit &, so every field shows its
        // error in one pass; the agreement check and the null-account check use && and run only
        // when all four pass. For example, an empty code plus a bad phone number give two field
        // errors and no agreement prompt.
        if (
                checkCode(code) &
                        checkPhone(phone) &
                        checkPassword(password) &
                        checkUsername(username)&&
                        checkStauts()&&
                                thirdAccount!=null
                ) {

            getView().showLoading();
            // The register button stays disabled until one of the callbacks turns it back on,
            // which blocks a second submit while the request is running.
            getView().registerEnable(false);

            MemberBean.register(username, password, phone, invite, code,thirdAccount.getType(), thirdAccount.getAuthCode(), thirdAccount.getNick(), new CommJsonObserver<MemberBean>(getLifeful()) {
                @Override
                public void onSuccess(MemberBean bean) {
                    getView().hideLoading();
                    getView().registerEnable(true);
                    ToastUtil.showShort(getApplicationContext(), "注册成功");
                    // Before saving, the username on the bean is replaced by the typed username
                    // encrypted with Constants.INDEX_KEY.
                    bean.setUsername(Encryptor.encrypt(Constants.INDEX_KEY, username));

                    saveUserInfo(bean);
                    getView().onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    getView().hideLoading();
                    getView().registerEnable(true);
                    getView().showMessage(message);
                    // On failure the code field is cleared, so the user has to enter a code again.
                    getView().emptyCode();
                }
            }, new NetworkConsumer());
        }
    }

    private void loginHuanxin(final String uid) {
        // Same flow as at login: blocking account creation on the executor, then the chat login.
        AppConfig.getExecutor().execute(() -> {
            try {
                EMChatManager.getInstance().createAccountOnServer(uid, CHAT_PASSWORD);
                loginhuanxin(uid,CHAT_PASSWORD);
            } catch (EaseMobException e) {
                //聊天服务器注册失败
                int errorCode=e.getErrorCode();
                // Error code -1015 still goes on to the login step; any other code only prints the
                // trace.
                if(errorCode== -1015){
                    loginhuanxin(uid,CHAT_PASSWORD);
                } else {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * 登录聊天服务器
     */
    private void loginhuanxin(final String uid, final String paw) {
        EMChatManager.getInstance().login(uid, paw, new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // The uid and password are stored in the helper only after a successful chat
                // login.
                DemoHelper.getInstance().setCurrentUserName(uid);
                DemoHelper.getInstance().setCurrentPassword(paw);
                try {
                    EMChatManager.getInstance().loadAllConversations();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onProgress(int progress, String status) {

            }

            // Chat login errors are ignored and never retried.
            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * 发送验证码
     */
    public void sendCode() {
        String phone = getView().getPhone();

        // The code button stays disabled from here until the SMS request fails or the countdown
        // completes.
        if (checkPhone(phone)) {
            // Resetting here restarts the count at 60 even if an earlier run left a lower value.
            time = 60;
            getView().showLoading();
            getView().codeEnable(false);
            MemberBean.sendSmsForRegister(phone, new CommJsonNoDataObserver() {
                @Override
                public void onSuccess() {
                    getView().hideLoading();
                    ToastUtil.showShort(getApplicationContext(), "发送成功");
                    // The countdown starts only after the SMS request succeeds.
                    countDown();
                }

                @Override
                public void onError(int code, String message) {
                    getView().hideLoading();
                    getView().showMessage(message);
                    getView().codeEnable(true);
                }
            }, new NetworkConsumer());
        }
    }

    private void countDown() {
        // Each successful send submits the same runnable again, and every run shares the one time
        // field.
        AppConfig.getExecutor().execute(runnable);
    }


    /**
     * The checks stop at the first failure, so at most one username error is shown.
     */
    private boolean checkUsername(String username) {
        if (StringUtils.isEmpty(username)) {
            getView().setUsernameError("用户名不能为空");
            return false;
        }

        // Length is counted in bytes of the default charset, not in characters. With UTF-8 each
        // Chinese character counts 3, so two such characters make 6 bytes and pass the 4 minimum.
        int length = username.getBytes().length;

        if (length < 4) {
            getView().setUsernameError("用户名不能少于4个字符");
            return false;
        }


        if (length > 32) {
            getView().setUsernameError("用户名不能大于32个字符");
            return false;
        }

        if (StringUtils.isSpecial(username)) {
            getView().setUsernameError("用户名不能有特殊字符");
            return false;
        }

        if (StringUtils.isPhoneNo(username)) {
            getView().setUsernameError("用户名不能为手机号");
            return false;
        }


        return true;
    }



    private boolean checkPassword(String password) {
        if (StringUtils.isEmpty(password)) {
            getView().setPasswordError("密码不能为空");
            return false;
        }

        // Password length is counted in chars, unlike the username: 6 to 20 inclusive passes.
        if (password.length() < 6) {
            getView().setPasswordError("密码长度不能小于6位");
            return false;
        }

        if (password.length() > 20) {
            getView().setPasswordError("密码长度不能大于20位");
            return false;
        }


        if (StringUtils.isChinese(password)) {
            getView().setPasswordError("密码不能有中文");
            return false;
        }

        return true;
    }

    private boolean checkCode(String code) {
        if (StringUtils.isEmpty(code)) {
            getView().setCodeError("验证码不能为空");
            return false;
        }
        return true;
    }


    /**
     * An empty value and a wrong format each set their own phone error, checked in that order.
     */
    private boolean checkPhone(String phone) {
        if (StringUtils.isEmpty(phone)) {
            getView().setPhoneError("手机号不能为空");
            return false;
        }

        if (!StringUtils.isMobileNO(phone)) {
            getView().setPhoneError("手机号格式不正确");
            return false;
        }
        return true;
    }

    /**
     * The steps run in order: store, report status, chat login. An exception stops the later steps
     * and is only printed.
     */
    private void saveUserInfo(MemberBean bean){
        try{
            UserTabShare.getInstance().saveUserInfo(bean);
            setLoginStatu(bean.getDecUid());
            loginHuanxin(bean.getDecUid());
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private void setLoginStatu(final String uid) {
        // On success the push alias is set to the same uid; on error no alias is set.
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

    private void setAlias(String alias) {
        JPushInterface.setAlias(getApplicationContext(), alias, new TagAliasCallback() {

            @Override
            public void gotResult(int code, String alias, Set<String> tags) {

                TLog.i("loginIn", alias);
            }
        });
    }
}
