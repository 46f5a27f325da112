/*
 * Drives a login screen: username and password login, third-party logins, and autocomplete of
 * usernames saved earlier. Password login needs both fields filled and the agreement box checked.
 * Third-party logins go through TpHelper and then authorize on the backend with the platform's id,
 * name and type. An account that the backend does not know is handed to the view for binding.
 * Every successful login ends in saveUserInfo, which stores the user locally, inserts a row
 * through a content provider, and reports login status, which in turn sets the push alias.
 */
package com.velbetec.hnn.presenter.impl;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.ali.auth.third.core.model.Session;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.easechat.DemoHelper;
import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.Encryptor;
import com.frame.core.util.StringUtils;
import com.frame.core.util.TLog;
import com.velbetec.data.Constants;
import com.velbetec.data.dao.UserDao;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.MemberBean;
import com.velbetec.data.model.tools.ThirdAccount;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.data.share.UserProvider;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.LoginPresenter;
import com.velbetec.hnn.presenter.view.LoginView;
import com.lib.tpl.AuthHelper;
import com.lib.tpl.TpHelper;
import com.lib.tpl.auth.ShareLogin;
import com.lib.tpl.share.PLATFORM_TYPE;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LoginPresenterImpl extends BaseMvpPresenter<LoginView> implements LoginPresenter {

    /**
     * The one list given to the view's adapter. It is filled with saved usernames in init and
     * replaced by keyword matches in checkKeyword.
     */
    private List<String> listData = new ArrayList<>();

    public LoginPresenterImpl(LoginView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void init() {
        // Saved names are loaded before setInitUsername, so the adapter can be in place when the
        // initial username is set.
        getUsernames();
        getView().setInitUsername();
    }

    @Override
    public void process(Bundle data) {

    }

    @Override
    public void checkKeyword(String key) {
        // When nothing matches, the popup is dismissed and listData keeps its previous contents.
        List<String> tempList = AppDataShare.getInstance().searchByKey(key);
        if (tempList.size() > 0) {
            // Clearing first makes the list hold only the current matches, not matches added to
            // older entries.
            listData.clear();
            listData.addAll(tempList);
            getView().initAdapter(listData);
            getView().showPop();
        } else {
            getView().dismissPop();
        }
    }

    @Override
    public void login() {
        String username = getView().getUsername();
        String password = getView().getPassword();
        // checkInput runs first and && short-circuits, so the agreement message appears only when
        // both fields are filled.
        if (checkInput(username, password) && checkStauts()) {
            getView().showLoading();
            MemberBean.login(
                    username,
                    password,
                    new CommJsonObserver<MemberBean>(getLifeful()) {
                        @Override
                        public void onSuccess(MemberBean userInfo) {
                            getView().hideLoading();
                            //将用户信息保存在本地
                            saveUserInfo(userInfo);
                            //将登录用户的账号保存
                            AppDataShare.getInstance().saveUserNames(username);
                            getView().finishThePage();
                        }

                        @Override
                        public void onError(int code, String message) {
                            getView().hideLoading();
                            getView().showMessage(message);
                            // The username and error are joined as "name,message" and encrypted
                            // with Constants.INDEX_KEY before being sent as an analytics error
                            // report.
                            String logInfo = String.format("%s,%s", username, message);
                            MobclickAgent.reportError(getApplicationContext(), Encryptor.encrypt(Constants.INDEX_KEY, logInfo));
                        }
                    },
                    new NetworkConsumer()
            );
        }
    }

    @Override
    public void taobaoLogin() {
        // Uses the session nick as both the id and the nickname for authorize, with type "taobao".
        // A failed login does nothing.
        TpHelper.auth().taobaoLogin(
                new AuthHelper.TaobaoLoginCallback() {
                    @Override
                    public void onSuccess(Session session) {
                        TLog.i("taobao", session.nick + "," + session.openId);
                        authorize(session.nick, session.nick, "taobao");
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                }
        );
    }

    @Override
    public void qqLogin() {
        // QQ, Weixin and Sina logins all go through the private login(PLATFORM_TYPE), which maps
        // the platform to the type string sent to authorize.
        login(PLATFORM_TYPE.QQ);
    }

    @Override
    public void wxLogin() {
        login(PLATFORM_TYPE.WEIXIN);
    }

    @Override
    public void sinaLogin() {
        login(PLATFORM_TYPE.SINA);
    }

    /**
     * Both fields are checked before returning, so both field errors can show at once.
     */
    private boolean checkInput(String username, String password) {
        boolean isOk = true;

        if (password.equals("")) {
            isOk = false;
            getView().setPasswordError("密码不能为空");
        }

        if (username.equals("")) {
            isOk = false;
            getView().setUsernameError("用户名不能为空");
        }

        return isOk;
    }

    //获取本地用户名列表
    private void getUsernames() {
        // Null or empty stored names are skipped, and the adapter is set only when at least one
        // name remains.
        String[] names = AppDataShare.getInstance().getUserNames();
        if (names != null) {
            for (String name : names) {
                if (!StringUtils.isEmpty(name)) {
                    listData.add(name);
                }
            }
            if (listData.size() > 0) {
                getView().initAdapter(listData);
            }
        }
    }

    /**
     * The return value reflects the view's agreement checkbox. When it is unchecked, the user also
     * gets a message.
     */
    private boolean checkStauts() {
        if (getView().getSelectStatus()) {
            return true;
        } else {
            getView().showMessage("请阅读并同意《货牛牛用户注册协议》");
            return false;
        }

    }

    /**
     * Logs into chat with the uid and password. On success it records both in DemoHelper and loads
     * all conversations. Errors and progress are ignored.
     */
    private void loginhuanxin(String uid, String password) {
        EMChatManager.getInstance().login(uid, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                DemoHelper.getInstance().setCurrentUserName(uid);
                DemoHelper.getInstance().setCurrentPassword(password);

                try {
                    EMChatManager.getInstance().loadAllConversations();
                } catch (Exception e) {

                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    //保存用户的信息
    private void saveUserInfo(MemberBean userInfo) {
        // Steps run in order, and any exception, such as parseInt on a non-numeric uid, skips the
        // remaining steps and is only printed. The status request has already been sent by the
        // time the provider row is built.
        try {
            UserTabShare.getInstance().saveUserInfo(userInfo);
            setLoginStatu(userInfo.getDecUid());
            ContentResolver resolver = getApplicationContext().getContentResolver();
            ContentValues values = new ContentValues();
            // Fields 1 to 3 of UserDao receive the uid as an int, the username, and the current
            // local time formatted as "yyyy-MM-dd HH:mm:ss".
            values.put(UserDao.fieldNames[1], Integer.parseInt(userInfo.getDecUid()));
            values.put(UserDao.fieldNames[2], userInfo.getDecUsername());
            values.put(UserDao.fieldNames[3], new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
            resolver.insert(UserProvider.URI, values);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void setLoginStatu(String uid) {
        // Reports status "1" for the uid. The push alias is set only on success, and a failure is
        // ignored.
        MemberBean.checkLoginStatus(
                uid,
                "1",
                new CommJsonNoDataObserver() {
                    @Override
                    public void onSuccess() {
                        setAlias(uid);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                },
                new NetworkConsumer()
        );
    }

    private void setAlias(String alias) {
        // Uses the uid as the JPush alias, with no callback.
        JPushInterface.setAlias(getApplicationContext(), alias, null);
    }

    private void login(final PLATFORM_TYPE platform) {
        TpHelper.auth().otherLogin(
                getView().getActivity(),
                platform,
                new ShareLogin.AuthListener() {
                    @Override
                    public void onComplete(PLATFORM_TYPE type, int action, Map<String, String> data) {
                        // Action 2 with data authorizes any of the three platforms with the "uid"
                        // and "name" entries. Action 0 with data is handled only for Sina. Any
                        // other result, or null data, just hides loading.
                        if (action == 2 && data != null) {
                            TLog.i(action + "_" + data.toString());
                            switch (platform) {
                                case SINA:
                                    authorize(data.get("uid"), data.get("name"), "sina");
                                    break;
                                case QQ:
                                    authorize(data.get("uid"), data.get("name"), "qq");
                                    break;
                                case WEIXIN:
                                    authorize(data.get("uid"), data.get("name"), "weixin");
                                    break;
                                default:
                                    getView().hideLoading();
                            }
                        } else if (action == 0 && data != null) {
                            TLog.i(action + "_" + data.toString());
                            switch (platform) {
                                case SINA:
                                    authorize(data.get("uid"), data.get("name"), "sina");
                                    break;
                            }
                        } else {
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onError(PLATFORM_TYPE type, int code, Throwable throwable) {
                        // Both an error and a cancel show the same failure message.
                        getView().showMessage("授权失败");
                    }

                    @Override
                    public void onCancel(PLATFORM_TYPE type, int code) {
                        getView().showMessage("授权失败");
                    }
                }
        );
    }

    private void authorize(String unionId, String nick, String type) {

        MemberBean.authorize(unionId,
                nick,
                type,
                new CommJsonObserver<MemberBean>() {
                    @Override
                    public void onSuccess(MemberBean userInfo) {
                        // A null user or an empty uid means the third-party id has no account yet,
                        // so the view gets a ThirdAccount to bind. Otherwise the user is saved and
                        // the page closes.
                        if (userInfo == null || StringUtils.isEmpty(userInfo.getUid())) {
                            ThirdAccount account = new ThirdAccount();
                            account.setType(type);
                            account.setAuthCode(unionId);
                            account.setNick(nick);
                            getView().bindAccount(account);
                        } else {
                            getView().hideLoading();
                            getView().hideLoading();
                            saveUserInfo(userInfo);
                            getView().finishThePage();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().hideLoading();
                        getView().showMessage(message);
                    }
                },
                new NetworkConsumer()
        );
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }


}
