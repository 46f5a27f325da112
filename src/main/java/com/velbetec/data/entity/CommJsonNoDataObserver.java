package com.velbetec.data.entity;

import com.frame.core.rx.Lifeful;
import com.frame.core.util.TLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of an answer whose data is not read: success calls onSuccess(), a failure code or a
 * network error reaches onError(code, message). No callback runs once the lifeful is dead.
 */
public abstract class CommJsonNoDataObserver implements Observer<CommJsonEntity> {

    private Lifeful lifeful = null;

    public CommJsonNoDataObserver() {
    }

    public CommJsonNoDataObserver(Lifeful lifeful) {
        this.lifeful = lifeful;
    }

    @Override
    public void onSubscribe(Disposable d) {
        TLog.i("onSubscribe");
        if (lifeful != null && !lifeful.isAlive()) {
            d.dispose();
        }
    }

    @Override
    public void onNext(CommJsonEntity entity) {
        TLog.i("onNext");
        if (lifeful == null || lifeful.isAlive()) {
            if (entity.isSuccess()) {
                onSuccess();
            } else {
                onError(entity.getCode(), entity.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (lifeful == null || lifeful.isAlive()) {
            onError(-1, CommJsonObserver.getErrorMessage(e));
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess();

    public abstract void onError(int code, String error);
}
