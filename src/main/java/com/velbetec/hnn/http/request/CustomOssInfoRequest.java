/*
 * GET request fixed to the OSS info path, whose callback results are parsed through the
 * CustomApiResult envelope.
 */
package com.velbetec.hnn.http.request;

import com.xuexiang.xhttp2.callback.CallBack;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.request.GetRequest;

import io.reactivex.disposables.Disposable;

public class CustomOssInfoRequest extends GetRequest {
    /**
     * Public, static and not final, so any code can change it; only instances made after a change
     * use the new path.
     */
    public static String GetOssInfo = "/hnn-portal/file/getOssInfo";

    public CustomOssInfoRequest() {
        super(GetOssInfo);
    }

    @Override
    public <T> Disposable execute(CallBack<T> callBack) {
        return execute(new CallBackProxy<CustomApiResult<T>, T>(callBack) {});
    }
}
