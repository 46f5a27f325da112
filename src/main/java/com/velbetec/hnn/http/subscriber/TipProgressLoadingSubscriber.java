/*
 * Progress-loading subscriber that checks the body's status code before passing results on. A
 * matching success code goes to onSuccessResult; any other code in a CustomApiResult goes to
 * AppHelper's tip. Errors run the parent handling, then onErrorResult, then an error toast and a
 * log entry with the URL when one was given.
 */
package com.velbetec.hnn.http.subscriber;

import com.velbetec.hnn.core.BaseDataFragment;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.XHttpRequest;
import com.xuexiang.xhttp2.subsciber.ProgressLoadingSubscriber;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xhttp2.utils.ApiUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.net.JsonUtil;

public abstract class TipProgressLoadingSubscriber<T> extends ProgressLoadingSubscriber<T> {
    private String mUrl;

    public TipProgressLoadingSubscriber() {
        super();
    }

    /**
     * Uses the fragment's own progress loader; fragment must not be null.
     */
    public TipProgressLoadingSubscriber(BaseDataFragment fragment) {
        super(fragment.getProgressLoader());
    }

    public TipProgressLoadingSubscriber(IProgressLoader progressLoader) {
        super(progressLoader);
    }

    /**
     * Goes through the parent's no-arg constructor, so no progress loader is passed; the URL is
     * kept only for logging.
     */
    public TipProgressLoadingSubscriber(String url) {
        this.mUrl = url;
    }

    public TipProgressLoadingSubscriber(XHttpRequest request) {
        this(request.getUrl());
    }

    @Override
    protected void onSuccess(T t) {
        // Values that are not a CustomApiResult reach neither onSuccessResult nor the tip.
        if (t instanceof CustomApiResult) {
            CustomApiResult apiResult = (CustomApiResult) t;
            //判断返回的状态是否成功
            if (apiResult.getCode() == ApiUtils.getSuccessCode()) {
                JsonUtil.toJson(t);
                onSuccessResult(t);
            } else {
                AppHelper.onSuccessBodyCodeTip(apiResult);
            }
        }
    }

    protected abstract void onSuccessResult(T t);

    @Override
    public void onError(ApiException e) {
        // The parent's error handling runs first, then the subclass hook, then the toast and log.
        super.onError(e);
        onErrorResult(e);
        //默认提示相关的错误信息
        XToastUtils.error(e);
        if (!StringUtils.isEmpty(mUrl)) {
            Logger.e("网络请求的url:" + mUrl, e);
        } else {
            Logger.e(e);
        }
    }

    /**
     * Default does nothing; subclasses override it to react to errors before the toast.
     */
    protected void onErrorResult(ApiException e) {

    }
}
