// Stand-in for XHttp2 (com.xuexiang.xhttp2), written from the app's calls:
// new CallBackProxy<Envelope<T>, T>(callBack) {} names the envelope class to parse the answer into;
// the data type is read from the callback's own class (e.g. TipProgressLoadingCallBack<OSSEntity>).
package com.xuexiang.xhttp2.callback;

import com.xuexiang.xhttp2.model.ApiResult;

import java.lang.reflect.Type;

public abstract class CallBackProxy<R extends ApiResult<T>, T> {
    private final CallBack<T> mCallBack;

    public CallBackProxy(CallBack<T> callBack) {
        mCallBack = callBack;
    }

    public CallBack<T> getCallBack() {
        return mCallBack;
    }

    /**
     * The full type of the answer, e.g. CustomApiResult&lt;OSSEntity&gt;.
     */
    public Type getType() {
        return CallClazzProxy.envelopeOf(getClass(), CallClazzProxy.typeArgumentOf(mCallBack.getClass(), CallBack.class));
    }
}
