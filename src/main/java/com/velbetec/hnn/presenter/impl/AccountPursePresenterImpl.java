/*
 * Presenter for the account purse screen: each resume reloads the user's capital from the server,
 * caches the returned MemberBean and pushes balance, frozen funds and withdrawal tips to the view.
 * The cached bean then drives navigation to recharge or withdrawal, and both actions do nothing
 * until a load has succeeded. After each successful load the view is asked to prompt for a pay
 * password when the decrypted flag in the response is not "1".
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.Encryptor;
import com.velbetec.data.Constants;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.MemberBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.AccountPursePresenter;
import com.velbetec.hnn.presenter.view.AccountPurseView;
import com.velbetec.hnn.ui.paymentMod.PerAlipayActivity;
import com.velbetec.hnn.ui.paymentMod.RechargeActivity;
import com.velbetec.hnn.ui.userInfoMod.AddAlipayActivity;

import java.io.Serializable;

public class AccountPursePresenterImpl extends BaseMvpPresenter<AccountPurseView> implements
        AccountPursePresenter {
    /**
     * Last non-null capital response; it stays null before the first successful load, and a null
     * or failed response leaves the previous value in place.
     */
    private MemberBean memberBean;

    public AccountPursePresenterImpl(AccountPurseView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    @Override
    public void resume() {
        // Runs on every resume, so balances are fetched again each time the screen returns to the
        // foreground.
        getUserInfo();
    }

    @Override
    public void recharge() {
        if (memberBean != null) {
            Bundle bundle = new Bundle();
            bundle.putString("tip", memberBean.getWithdrawTips());
            bundle.putString("money", memberBean.getDecMoney());
            getView().lauchPage(bundle, RechargeActivity.class);
        }
    }

    @Override
    public void purse() {
        if (memberBean != null) {
            // With at least one saved withdrawal account, the first one is passed as the default;
            // an absent or empty list sends the user to add an account instead.
            if (memberBean.getDefaultWithdrawAccount() != null && memberBean
                    .getDefaultWithdrawAccount().size() != 0) {
                Bundle bundle = new Bundle();
                bundle.putString("money", memberBean.getDecMoney());
                bundle.putString("tip", memberBean.getWithdrawTips());
                // The element is cast to Serializable to fit in the Bundle, so the list's element
                // type must implement it or this line throws ClassCastException.
                bundle.putSerializable("defaultAccount", (Serializable) memberBean
                        .getDefaultWithdrawAccount().get(0));
                bundle.putString("withdrawCount", memberBean.getWithdrawCount());
                getView().lauchPage(bundle, PerAlipayActivity.class);
            } else {
                getView().lauchPage(null, AddAlipayActivity.class);
            }
        }
    }

    /**
     * 获取用户资金信息
     */
    private void getUserInfo() {
        getView().showLoading();
        MemberBean.getUserCapital(UserTabShare.getInstance().getUid(),
                new CommJsonObserver<MemberBean>(getLifeful()) {
                    @Override
                    public void onSuccess(MemberBean obj) {
                        getView().hideLoading();
                        // A null body only hides the loader; the cached bean and the values
                        // already on screen are left as they were.
                        if (obj == null) {
                            return;
                        }
                        memberBean = obj;
                        String money = obj.getDecMoney();
                        String blockedFund = obj.getDecFrost();
                        String tips = obj.getWithdrawTips();
                        getView().setData(money, blockedFund, tips);
                        //未设置支付密码时提示设置
                        if (!"1".equals(Encryptor.decrypt(Constants.INDEX_KEY, obj.getSetPayPwd
                                ()))) {
                            // The flag is decrypted with Constants.INDEX_KEY before comparing; any
                            // result other than exactly "1", including null, shows the dialog.
                            getView().showNoPayPasswordDialog();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors hide the loader and show the server message; memberBean keeps its
                        // last value, so recharge and purse still use older data.
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                }, new NetworkConsumer());
    }

    @Override
    public void init() {

    }

    @Override
    public void process(Bundle bundle) {

    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {

    }
}
