// Stand-in for XHttp2 (com.xuexiang.xhttp2), written from the app's calls: the callback of a
// request. onStart runs when it is sent, then onSuccess with the envelope's data or onError, then
// onCompleted; all on the main thread.
package com.xuexiang.xhttp2.callback;

import com.xuexiang.xhttp2.exception.ApiException;

public abstract class CallBack<T> {

    public abstract void onStart();

    public abstract void onSuccess(T response) throws Throwable;

    public abstract void onError(ApiException e);

    public abstract void onCompleted();
}
