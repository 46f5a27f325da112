/*
 * GET request fixed to the OSS token path; callback results are unwrapped from CustomApiResult
 * before they reach the caller's CallBack.
 */
package com.velbetec.hnn.http.request;

import com.xuexiang.xhttp2.callback.CallBack;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.request.GetRequest;

import io.reactivex.disposables.Disposable;

/**
 * 自定义Get请求
 */
public class CustomOssTokenRequest extends GetRequest {
    /**
     * Not final, so a reassignment affects every instance built after it.
     */
    public static String getOssToken = "/hnn-portal/file/getOssToken";

    public CustomOssTokenRequest() {
        super(getOssToken);
    }

    @Override
    public <T> Disposable execute(CallBack<T> callBack) {
        return execute(new CallBackProxy<CustomApiResult<T>, T>(callBack) {});
    }
}
