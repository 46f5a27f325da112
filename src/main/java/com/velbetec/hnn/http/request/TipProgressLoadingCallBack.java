/*
 * Progress-loading callback whose error handling shows the exception's display message as a toast
 * and does nothing else; the loader goes to the parent class.
 */
package com.velbetec.hnn.http.request;

import com.xuexiang.xhttp2.callback.ProgressLoadingCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xutil.tip.ToastUtils;

public abstract class TipProgressLoadingCallBack<T> extends ProgressLoadingCallBack<T> {

    public TipProgressLoadingCallBack(IProgressLoader progressLoader) {
        super(progressLoader);
    }

    @Override
    public void onError(ApiException e) {
        //默认提示错误信息
        ToastUtils.toast(e.getDisplayMessage());
    }
}
