/*
 * Binds or unbinds the account's mobile number using SMS codes. For binding, getCode checks the
 * phone and requests a code, and bindOnService verifies it, stores the number locally and closes
 * the screen. For unbinding, getUnBindCode requests a code by user id alone, and unBindOnService
 * verifies it, switches the view to bind mode and sets the isOK flag. In both flows the view's
 * countdown starts only after the server accepts a code request, and destroy cancels it.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.model.account.MemberBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.ContactInfoBindPhonePresenter;
import com.velbetec.hnn.presenter.view.ContactInfoBindPhoneView;
import com.velbetec.hnn.ui.userInfoMod.ContactInfoBindPhoneActivity;
import com.velbetec.hnn.util.StringUtils;

/**
 * 绑定手机
 */
public class ContactInfoBindPhonePresenterImpl extends BaseMvpPresenter<ContactInfoBindPhoneView> implements ContactInfoBindPhonePresenter {
    /**
     * Set to true only after a successful unbind verification and not reset anywhere in this
     * class; callers read it through isOK().
     */
    boolean isOK = false;

    public ContactInfoBindPhonePresenterImpl(ContactInfoBindPhoneView view, Lifeful lifcycle) {
        super(view, lifcycle);
    }

    @Override
    public void init() {
        String phone = UserTabShare.getInstance().getMobile();
        // Shows the mobile stored locally, which bindOnService updates after a successful bind.
        getView().setPhone(phone);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        ContactInfoBindPhoneActivity.MyCount mc = getView().getMyCount();
        // The timer object belongs to the view; it is null when no countdown was created, hence
        // the check.
        if (mc != null) mc.cancel();

    }

    @Override
    public void process(Bundle savedState) {

    }

    @Override
    public void getCode() {
        sendSms();
    }

    @Override
    public void bindOnService() {
        String uid = UserTabShare.getInstance().getUid();
        // Declared final because the success callback saves this same value locally.
        final String mobile = getView().getPhone();
        String code = getView().getCode();
        // Checks run in this order: code, then empty phone, then phone format. The first failure
        // shows a toast and returns before any request is sent.
        if (StringUtils.isEmpty(code)) {
            getView().showToast("验证码不能为空");
            return;
        }
        if (StringUtils.isEmpty(mobile)) {
            getView().showToast("手机号不能为空");
            return;
        }
        if (!StringUtils.isMobileNO(mobile)) {
            getView().showToast("手机号格式不正确");
            return;
        }
        getView().showLoading();
        MemberBean.checkCodeForBindPhone(uid, mobile, code, new CommJsonNoDataObserver() {
            @Override
            public void onSuccess() {
                getView().hideLoading();
                getView().showToast("绑定成功");
                // The number is saved locally only after the server confirms the code, so a failed
                // bind leaves the stored mobile untouched.
                UserTabShare.getInstance().saveMobile(mobile);
                getView().showUnBindView();
                getView().cleanData();
                getView().setPhone(mobile);
                getView().finish();
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                getView().showMessage(msg);
                getView().showToast(msg);
            }
        }, new NetworkConsumer());
    }

    @Override
    public void unBindOnService() {
        String uid = UserTabShare.getInstance().getUid();
        // Unbinding needs no phone input; only the user id and code are sent.
        String code = getView().getCode();
        if (StringUtils.isEmpty(code)) {
            getView().showToast("验证码不能为空");
            return;
        }
        getView().showLoading();
        MemberBean.checkCodeForUnbindPhone(uid, code, new CommJsonNoDataObserver() {
            @Override
            public void onSuccess() {
                getView().hideLoading();
                getView().showToast("成功验证");
                getView().showBindView();
                getView().cleanData();
                getView().setBtnEnable();
                getView().stopTimer();
                // Set last, after the view has switched to bind mode, so isOK() reports true only
                // once the whole success path has run.
                isOK = true;
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                getView().showToast(msg);
            }
        }, new NetworkConsumer());
    }

    @Override
    public boolean isOK() {
        return isOK;
    }

    @Override
    public void getUnBindCode() {
        sendUnbindSms();
    }

    /**
     * Sends no phone number and does no local checks; the request carries only the user id.
     */
    private void sendUnbindSms() {
        String uid = UserTabShare.getInstance().getUid();
        getView().showLoading();
        MemberBean.sendSmsForUnbindMobile(uid, new CommJsonNoDataObserver() {
            @Override
            public void onSuccess() {
                getView().hideLoading();
                getView().setTimer();
                getView().showToast("验证码已发送");
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                getView().showToast(msg);
            }
        }, new NetworkConsumer());
    }


    /**
     * Uses the same empty and format checks as bindOnService, but no code is needed yet.
     */
    public void sendSms() {
        String mobile = getView().getPhone();
        String uid = UserTabShare.getInstance().getUid();
        if (StringUtils.isEmpty(mobile)) {
            getView().showToast("手机号不能为空");
            return;
        }

        if (!StringUtils.isMobileNO(mobile)) {
            getView().showToast("手机号格式不正确");
            return;
        }
        getView().showLoading();
        MemberBean.sendSmsForBindMobile(mobile, uid, new CommJsonNoDataObserver() {
            @Override
            public void onSuccess() {
                getView().hideLoading();
                getView().setTimer();
                getView().showToast("验证码已发送");
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                getView().showToast(msg);
            }
        }, new NetworkConsumer());
    }
}
