/*
 * Drives a phone-number registration screen: it validates the entered number, requests an SMS
 * code, runs a resend countdown on a background executor, and then verifies the code. After
 * verification it sends the view either to an existing account's result or to the next
 * registration step. The volatile countingDown flag is shared between the countdown task and
 * checkAccount's error handler, so a failed check never re-enables the code button while a
 * countdown is still running. The lifecycle hooks at the end do nothing.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.frame.core.util.StringUtils;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.account.MemberBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.hnn.AppConfig;
import com.velbetec.hnn.presenter.view.PhoneRegisterView;

public class PhoneRegisterPresenter extends BaseMvpPresenter<PhoneRegisterView> {

    public PhoneRegisterPresenter(PhoneRegisterView view, Lifeful lifeful) {
        super(view, lifeful);
    }

    /**
     * Validation runs before any view change, so an invalid number leaves the button untouched.
     * The code button is disabled before the request and re-enabled only on error; on success the
     * countdown governs it from then on.
     */
    public void sendCode() {
        String phone = getView().getPhoneNumber();
        if (!checkPhone(phone)) {
            return;
        }
        getView().showLoading();
        getView().setBtnCodeEnable(false);
        MemberBean.sendSmsForRegister(phone, new CommJsonNoDataObserver(getLifeful()) {
            @Override
            public void onSuccess() {
                getView().hideLoading();
                getView().showMessage("验证码发送成功");
                // The flag is set before the countdown task is queued, so a checkAccount failure
                // during the countdown will not re-enable the code button.
                countingDown = true;
                AppConfig.getExecutor().execute(runnable);
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                getView().showMessage(msg);
                getView().setBtnCodeEnable(true);
            }
        }, new NetworkConsumer());
    }

    public void checkAccount() {
        String phone = getView().getPhoneNumber();
        String codeStr = getView().getCode();
        // The checks short-circuit in this order, so only the first failing check reports its
        // error (phone, then code, then agreement).
        if (!(checkPhone(phone) && checkCode(codeStr) && checkStauts())) {
            return;
        }
        getView().showLoading();
        // Both buttons and the phone field are locked during the request, so the number cannot
        // change while its code is being checked.
        getView().setBtnCodeEnable(false);
        getView().setBtnNextEnable(false);
        getView().setEditPhoneable(false);

        MemberBean.checkCodeForRegister(phone, codeStr, new CommJsonObserver<MemberBean>() {
            @Override
            public void onSuccess(MemberBean data) {
                getView().hideLoading();
                getView().setBtnCodeEnable(true);
                getView().setBtnNextEnable(true);
                getView().setEditPhoneable(true);
                // A non-empty uid means the number already belongs to an account, so that
                // account's decoded name, avatar and uid are shown instead of continuing
                // registration.
                if (!StringUtils.isEmpty(data.getUid())) {
                    getView().toAccountResult(data.getDecUsername(), data.getDecAvatar(), data.getDecUid());
                } else {
                    getView().nextStep();
                }
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                // While a countdown is running the code button stays disabled, and the countdown's
                // completion call takes it over.
                if (!countingDown) {
                    getView().setBtnCodeEnable(true);
                }
                getView().setBtnNextEnable(true);
                getView().setEditPhoneable(true);
                getView().showMessage(msg);
            }
        }, new NetworkConsumer());
    }

    // True while the resend countdown is running
    private volatile boolean countingDown;

    // 60-second countdown for the resend button, ticking once per second
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Reports 60, 59, … 1 and sleeps one second after each value, so the countdown takes
            // about 60 seconds. While the lifeful is not alive the view updates are skipped, but
            // the loop keeps counting.
            int count = 60;
            do {
                if (getLifeful().isAlive()) {
                    getView().toMainThreadCountDown(count);
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // An interrupt ends the loop early, but execution still reaches the flag reset
                    // and the completion call below.
                    break;
                }
                count--;
            } while (count > 0);
            // The flag is cleared before the completion call, so a checkAccount error from then on
            // may re-enable the code button.
            countingDown = false;
            if (getLifeful().isAlive()) {
                getView().toMainThreadCountDownComplete();
            }
        }
    };

    private boolean checkStauts() {
        // Registration goes ahead only when the agreement checkbox is selected; otherwise a prompt
        // to accept the agreement is shown.
        if (getView().getSelectStatus()) {
            return true;
        } else {
            getView().showMessage("请阅读并同意《货牛牛用户注册协议》");
            return false;
        }
    }

    private boolean checkCode(String codeStr) {
        if (StringUtils.isEmpty(codeStr)) {
            getView().setCodeError("验证码不能为空");
            return false;
        }

        return true;
    }

    private boolean checkPhone(String phoneStr) {
        // The empty check comes before the format check, so an empty field gets its own error
        // rather than a format error.
        if (StringUtils.isEmpty(phoneStr)) {
            getView().setPhoneError("手机号不能为空");
            return false;
        }
        if (!StringUtils.isMobileNO(phoneStr)) {
            getView().setPhoneError("手机号格式不正确");
            return false;
        }
        return true;
    }

    @Override
    public void process(Bundle arg) {

    }

    @Override
    public void init() {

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
}
