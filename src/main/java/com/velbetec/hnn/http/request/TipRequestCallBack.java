/*
 * Callback that on error both shows a toast with the display message and logs the exception, with
 * the request URL added when one was given.
 */
package com.velbetec.hnn.http.request;

import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.XHttpRequest;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.tip.ToastUtils;

/**
 * <p>
 * 封装一个普通的网络请求的Callback
 */
public abstract class TipRequestCallBack<T> extends SimpleCallBack<T> {

    private String mUrl;

    public TipRequestCallBack() {
        super();
    }

    public TipRequestCallBack(String url) {
        this.mUrl = url;
    }

    public TipRequestCallBack(XHttpRequest request) {
        this(request.getUrl());
    }

    @Override
    public void onError(ApiException e) {
        //默认提示错误信息
        ToastUtils.toast(e.getDisplayMessage());
        // The toast is shown first in every case; only the log format depends on whether a URL was
        // given.
        if (!StringUtils.isEmpty(mUrl)) {
            Logger.e("网络请求的url:" + mUrl, e);
        } else {
            Logger.e(e);
        }
    }
}
