/*
 * RxJava Observer for PddLoginRespBean responses that forwards the user info to onSuccess when the
 * response reports a positive authorization result, and otherwise reports a failure through
 * onError(code, message). Callbacks are skipped once the Lifeful is no longer alive, and
 * onSubscribe disposes the subscription immediately if it already is not. It takes no
 * ProgressDialog, and its onComplete does nothing.
 */
package com.velbetec.data.entity;

import com.frame.core.rx.Lifeful;
import com.frame.core.util.TLog;
import com.google.gson.JsonSyntaxException;
import com.velbetec.data.model.tools.PddLoginRespBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class PddLoginJsonObserver implements Observer<PddLoginRespBean> {

    private Lifeful lifeful = null;

    private Disposable mDisposable;

    public PddLoginJsonObserver(Lifeful lifeful) {
        this.lifeful = lifeful;
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
        TLog.i("onSubscribe");
        // Disposing here stops the upstream when the owner is gone before any item arrives.
        if (lifeful != null && !lifeful.isAlive()) {
            d.dispose();
        }
    }

    @Override
    public void onNext(PddLoginRespBean json) {
        TLog.i("onNext");

        if (lifeful == null || lifeful.isAlive()) {
            // A null response or a false authorization result both become code -2 with the
            // authorization-failure message; the user info is passed on without a null check.
            if (json != null && json.isAuthResult()) {
                onSuccess(json.getUserINfo());
            } else {
                onError(-2, "授权失败");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (lifeful == null || lifeful.isAlive()) {
            // Code -1 marks stream failures, with the message chosen by exception type in
            // getErrorMessage.
            onError(-1, getErrorMessage(e));
        }
    }

    public abstract void onSuccess(PddLoginRespBean.PddUserInfo data);

    public abstract void onError(int code, String error);

    private String getErrorMessage(Throwable e) {
        // JSON syntax errors and unknown hosts each get their own text, while timeouts and all
        // other exceptions keep this default.
        String errorMsg = "服务器繁忙";
        TLog.e(e.toString());
        if (e instanceof JsonSyntaxException) {
            errorMsg = "数据异常";
            TLog.i("error", e.toString());
        } else if (e instanceof UnknownHostException) {
            errorMsg = "网络连接中断";
            TLog.i("error", e.toString());
        } else if (e instanceof SocketTimeoutException) {

        }
        return errorMsg;
    }

    @Override
    public void onComplete() {

    }

}
