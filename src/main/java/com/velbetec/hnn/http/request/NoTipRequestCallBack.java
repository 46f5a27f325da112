/*
 * Callback whose error handling only logs and shows nothing to the user. Subclasses still supply
 * the success handling themselves. The request URL, when one is given, is added to the log line.
 */
package com.velbetec.hnn.http.request;

import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.XHttpRequest;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;

/**
 * <p>
 * 封装一个用于处理除统一的onError异常提示后的其他业务处理的Callback
 */
public abstract class NoTipRequestCallBack<T> extends SimpleCallBack<T> {
    private String mUrl;
    
    public NoTipRequestCallBack() {
    }

    public NoTipRequestCallBack(String url) {
        this.mUrl = url;
    }

    /**
     * Dereferences request, so a null request fails here.
     */
    public NoTipRequestCallBack(XHttpRequest request) {
        this(request.getUrl());
    }
    
    @Override
    public void onError(ApiException e) {
        // A null or empty URL, as from the no-arg constructor, logs the exception alone.
        if (!StringUtils.isEmpty(mUrl)) {
            Logger.e("网络请求的url:" + mUrl, e);
        } else {
            Logger.e(e);
        }
    }
}
