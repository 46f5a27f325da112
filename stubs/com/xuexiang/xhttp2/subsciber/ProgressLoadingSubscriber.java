// Stand-in for XHttp2 (com.xuexiang.xhttp2), written from the app's calls: shows the loader from
// subscription until the request ends; cancelling the loader disposes the request.
package com.xuexiang.xhttp2.subsciber;

import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

public abstract class ProgressLoadingSubscriber<T> extends BaseSubscriber<T> {
    private IProgressLoader mProgressLoader;

    public ProgressLoadingSubscriber() {
    }

    public ProgressLoadingSubscriber(IProgressLoader progressLoader) {
        mProgressLoader = progressLoader;
    }

    @Override
    protected void onStart() {
        if (mProgressLoader != null) {
            mProgressLoader.setOnProgressCancelListener(this::dispose);
            mProgressLoader.showLoading();
        }
    }

    @Override
    public void onComplete() {
        dismissProgress();
    }

    @Override
    public void onError(ApiException e) {
        dismissProgress();
    }

    private void dismissProgress() {
        if (mProgressLoader != null) {
            mProgressLoader.dismissLoading();
        }
    }
}
