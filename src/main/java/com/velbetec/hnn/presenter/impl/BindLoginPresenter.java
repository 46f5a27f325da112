/*
 * Binds a third-party account to an existing member by logging in with username and password
 * together with the third-party account read from the view in init. bindLogin checks the form and
 * the agreement box, then calls MemberBean.login. On success it stores the member and starts two
 * follow-ups: a login-status call whose success sets the push alias to the decoded uid, and a
 * background chat account creation followed by chat login. init must run before bindLogin, because
 * while thirdAccount is null bindLogin sends nothing and shows no message.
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
import com.frame.core.util.TLog;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.MemberBean;
import com.velbetec.data.model.tools.ThirdAccount;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.presenter.view.BindLoginView;

import java.util.Set;

public class BindLoginPresenter extends BaseMvpPresenter<BindLoginView> {

    /**
     * Every chat account is created and logged in with this one shared password, so the chat
     * identity depends only on the uid.
     */
    private static final String CHAT_PASSWORD = "YOUR_CHAT_PASSWORD";

    private ThirdAccount thirdAccount;

    public BindLoginPresenter(BindLoginView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void init() {
        // The account is read once here; later changes in the view are not picked up.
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

    public void bindLogin() {
        String username = getView().getUsername();
        String password = getView().getPassword();


        // checkInput runs first so both empty-field errors can show together; a null account or an
        // unchecked agreement box then stops the request, and the agreement prompt only appears
        // when both fields are non-empty and an account exists.
        if (checkInput(username, password) && thirdAccount != null && checkStauts()) {
            getView().showLoading();
            MemberBean.login(username, password,thirdAccount.getType(), thirdAccount.getAuthCode(), thirdAccount.getNick(), new CommJsonObserver<MemberBean>(getLifeful()) {
                @Override
                public void onSuccess(MemberBean bean) {
                    getView().hideLoading();
                    // saveUserInfo runs before onSuccess, so the member is stored and the
                    // follow-up calls are started by the time the view reacts.
                    saveUserInfo(bean);
                    getView().onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    // On failure only the server message is shown; the form keeps its values and
                    // nothing is stored.
                    getView().hideLoading();
                    getView().showMessage(message);
                }
            }, new NetworkConsumer());
        }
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

    private void loginHuanxin(final String uid) {
        // Runs on the app executor because createAccountOnServer blocks and reports failure by
        // throwing EaseMobException.
        AppConfig.getExecutor().execute(() -> {
            try {
                EMChatManager.getInstance().createAccountOnServer(uid, CHAT_PASSWORD);
                loginhuanxin(uid,CHAT_PASSWORD);
            } catch (EaseMobException e) {
                //聊天服务器注册失败
                int errorCode=e.getErrorCode();
                // Error code -1015 still goes on to the login step; any other code only prints the
                // trace, and no chat login happens.
                if(errorCode==-1015){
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
        // Login is asynchronous, and its outcome arrives only through this callback.
        EMChatManager.getInstance().login(uid, paw, new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // The helper stores the uid and password only after a successful login.
                DemoHelper.getInstance().setCurrentUserName(uid);
                DemoHelper.getInstance().setCurrentPassword(paw);
                try {
                    // A failure while loading conversations is caught here, so it stays inside the
                    // callback and does not undo the login.
                    EMChatManager.getInstance().loadAllConversations();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onProgress(int progress, String status) {

            }

            // Login errors are ignored, so the app session goes on without chat and nothing is
            // retried.
            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * Neither check returns early, so an empty username and an empty password each get their own
     * error in one pass; only the exact empty string fails, so a value of spaces passes.
     */
    private boolean checkInput(String username, String password) {
        boolean pass = true;

        if (password.equals("")) {
            getView().setPasswordError("密码不能为空");
            pass = false;
        }

        if (username.equals("")) {
            getView().setUsernameError("用户名不能为空");
            pass = false;
        }

        return pass;
    }

    /**
     * The steps run in order: store the member, report the login status, start the chat login. An
     * exception stops the later steps and is only printed, and bindLogin still calls the view's
     * onSuccess.
     */
    private void saveUserInfo(MemberBean bean) {
        try {
            UserTabShare.getInstance().saveUserInfo(bean);

            setLoginStatu(bean.getDecUid());
            loginHuanxin(bean.getDecUid());
        } catch (Exception e) {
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
        // The callback's result code is not checked; the alias is only logged.
        JPushInterface.setAlias(getApplicationContext(), alias, new TagAliasCallback() {
            @Override
            public void gotResult(int code, String alias, Set<String> tags) {
                TLog.i("loginIn", alias);
            }
        });
    }
}
