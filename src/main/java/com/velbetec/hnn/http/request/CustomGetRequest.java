/*
 * GET request that tells the library to parse each response as a CustomApiResult wrapping T and to
 * hand back T, for both the Observable and the callback forms.
 */
package com.velbetec.hnn.http.request;

import com.xuexiang.xhttp2.callback.CallBack;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.CallClazzProxy;
import com.xuexiang.xhttp2.request.GetRequest;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;

/**
 * 自定义Get请求
 */
public class CustomGetRequest extends GetRequest {

    public CustomGetRequest(String url) {
        super(url);
    }

    @Override
    public <T> Observable<T> execute(Type type) {
        // The trailing {} makes an anonymous subclass, so the proxy's generic arguments are kept
        // at runtime for parsing.
        return execute(new CallClazzProxy<CustomApiResult<T>, T>(type) {});
    }

    @Override
    public <T> Disposable execute(CallBack<T> callBack) {
        return execute(new CallBackProxy<CustomApiResult<T>, T>(callBack) {});
    }
}
