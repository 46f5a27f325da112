/*
 * RxJava Observer for PddCodeRespBean responses that extracts the result's code string for
 * onSuccess, or reports a failure through onError(code, message). Delivery is skipped once the
 * Lifeful is no longer alive, and onSubscribe disposes the subscription immediately if it already
 * is not. Unlike the entity observers, it takes no ProgressDialog and its onComplete does nothing.
 */
package com.velbetec.data.entity;

import com.frame.core.rx.Lifeful;
import com.frame.core.util.TLog;
import com.google.gson.JsonSyntaxException;
import com.velbetec.data.model.tools.PddCodeRespBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class PddCodeJsonObserver implements Observer<PddCodeRespBean> {

    private Lifeful lifeful = null;

    private Disposable mDisposable;

    public PddCodeJsonObserver(Lifeful lifeful) {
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
    public void onNext(PddCodeRespBean json) {
        TLog.i("onNext");

        if (lifeful == null || lifeful.isAlive()) {
            // All three checks must pass (a non-null response, the success flag and a non-null
            // result) before getResult() is dereferenced; any other case becomes code -2 with the
            // authorization-failure message.
            if (json != null && json.isSuccess() && json.getResult()!=null) {
                onSuccess(json.getResult().getCode());
            } else {
                onError(-2, "授权失败");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (lifeful == null || lifeful.isAlive()) {
            // Code -1 marks stream failures, with the message picked by exception type in
            // getErrorMessage.
            onError(-1, getErrorMessage(e));
        }
    }

    public abstract void onSuccess(String code);

    public abstract void onError(int code, String error);

    private String getErrorMessage(Throwable e) {
        // JSON syntax errors and unknown hosts each get their own text, while timeouts and every
        // other exception keep this default.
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
