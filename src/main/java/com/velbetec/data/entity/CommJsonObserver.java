package com.velbetec.data.entity;

import com.frame.core.rx.Lifeful;
import com.frame.core.util.TLog;
import com.google.gson.JsonSyntaxException;
import com.velbetec.data.exception.NetWorkException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.UnknownHostException;

/**
 * Observer of an answer with data: success hands the data to onSuccess, a failure code or a
 * network error reaches onError(code, message). No callback runs once the lifeful is dead.
 * It observes the raw envelope, so both typed answers and locally built raw envelopes reach it.
 */
public abstract class CommJsonObserver<T> implements Observer<CommJsonEntity> {

    // Read by CommJsonNoDataObserver's onNext.
    Lifeful lifeful = null;

    public CommJsonObserver() {
    }

    public CommJsonObserver(Lifeful lifeful) {
        this.lifeful = lifeful;
    }

    @Override
    public void onSubscribe(Disposable d) {
        TLog.i("onSubscribe");
        // If the owner is already dead, dispose at once so no callbacks follow.
        if (lifeful != null && !lifeful.isAlive()) {
            d.dispose();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(CommJsonEntity entity) {
        TLog.i("onNext");
        if (lifeful == null || lifeful.isAlive()) {
            if (entity.isSuccess()) {
                // Success with null data is reported as code -2.
                if (entity.getData() != null) {
                    onSuccess((T) entity.getData());
                } else {
                    onError(-2, "数据异常");
                }
            } else {
                onError(entity.getCode(), entity.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Stream errors become code -1 and are dropped once the owner is dead.
        if (lifeful == null || lifeful.isAlive()) {
            onError(-1, getErrorMessage(e));
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T json);

    public abstract void onError(int code, String error);

    static String getErrorMessage(Throwable e) {
        String errorMsg = "服务器繁忙";
        TLog.e(e.toString());
        if (e instanceof JsonSyntaxException) {
            errorMsg = "数据异常";
        } else if (e instanceof UnknownHostException) {
            errorMsg = "网络连接中断";
        } else if (e instanceof NetWorkException) {
            errorMsg = e.getMessage();
        }
        return errorMsg;
    }
}
