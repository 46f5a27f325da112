// Stand-in for XHttp2 (com.xuexiang.xhttp2), written from the app's calls: an observer of a
// request's Observable; each value goes to onSuccess, any error to onError as an ApiException. An
// error thrown in onSuccess is logged, as the library does.
package com.xuexiang.xhttp2.subsciber;

import android.util.Log;

import com.xuexiang.xhttp2.exception.ApiException;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseSubscriber<T> extends DisposableObserver<T> {

    public BaseSubscriber() {
    }

    @Override
    public void onNext(T t) {
        try {
            onSuccess(t);
        } catch (Throwable e) {
            Log.e("XHttp", "onSuccess", e);
        }
    }

    @Override
    public void onError(Throwable e) {
        onError(ApiException.handleException(e));
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(T t);

    public abstract void onError(ApiException e);
}
