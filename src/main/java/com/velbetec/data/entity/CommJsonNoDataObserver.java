package com.velbetec.data.entity;

import com.frame.core.rx.Lifeful;
import com.frame.core.util.TLog;

/**
 * Observer of an answer whose data is not read: success calls onSuccess(), a failure code or a
 * network error reaches onError(code, message). No callback runs once the lifeful is dead.
 * Subscription and errors are CommJsonObserver's.
 */
public abstract class CommJsonNoDataObserver extends CommJsonObserver<Object> {

    public CommJsonNoDataObserver() {
    }

    public CommJsonNoDataObserver(Lifeful lifeful) {
        super(lifeful);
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
    public void onSuccess(Object json) {
        onSuccess();
    }

    public abstract void onSuccess();
}
