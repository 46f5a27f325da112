/*
 * RxJava Observer for HomeCommJsonEntity responses that hands both the data and its ExtmBean to
 * onSuccess, or reports a failure through onError(code, message). Every callback is skipped once
 * the Lifeful reports it is no longer alive, and a subscription made after that point is disposed
 * immediately. An optional ProgressDialog is dismissed on completion or on a stream error, and
 * cancelling it disposes the Disposable captured in onSubscribe.
 */
package com.velbetec.data.entity;

import android.app.ProgressDialog;

import com.frame.core.rx.Lifeful;
import com.frame.core.util.TLog;
import com.google.gson.JsonSyntaxException;
import com.velbetec.data.model.account.ExtmBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class HomeCommJsonObserver<T> implements Observer<HomeCommJsonEntity<T>> {

    private Lifeful lifeful = null;

    private ProgressDialog progressDialog;

    private Disposable mDisposable;

    public HomeCommJsonObserver() {
    }

    public HomeCommJsonObserver(Lifeful lifeful) {
        this.lifeful = lifeful;
    }

    public HomeCommJsonObserver(Lifeful lifeful, ProgressDialog progressDialog) {
        this.lifeful = lifeful;
        this.progressDialog = progressDialog;
        // Cancelling the dialog disposes the stored subscription so the request stops with it.
        progressDialog.setOnCancelListener((di) -> mDisposable.dispose());
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
        TLog.i("onSubscribe");
        // Disposes at once when the owner is already dead before the first item.
        if (lifeful != null && !lifeful.isAlive()) {
            d.dispose();
        }
    }

    @Override
    public void onNext(HomeCommJsonEntity<T> entity) {
        TLog.i("onNext");

        if (lifeful == null || lifeful.isAlive()) {
            if (entity.isSuccess()) {
                if(entity.getData()!=null){
                    // Only data is null-checked; extm is passed to onSuccess as it is.
                    onSuccess(entity.getData(),entity.getExtm());
                }else{
                    // Code -2 marks a success response that carries no data.
                    onError(-2, "数据异常");
                }
            } else {
                // Server failures keep the server's own code and message.
                onError(entity.getCode(), entity.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if(progressDialog!=null && progressDialog.isShowing()) progressDialog.dismiss();
        if (lifeful == null || lifeful.isAlive()) {
            // Code -1 marks stream failures, with the message chosen by exception type in
            // getErrorMessage.
            onError(-1, getErrorMessage(e));
        }
    }

    public abstract void onSuccess(T json,ExtmBean extm);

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
        // The dialog is dismissed on completion, as well as on a stream error.
        if(progressDialog!=null && progressDialog.isShowing()) progressDialog.dismiss();
    }
}
