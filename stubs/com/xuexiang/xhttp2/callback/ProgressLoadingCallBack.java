// Stand-in for XHttp2 (com.xuexiang.xhttp2), written from the app's calls: shows the loader while
// the request runs.
package com.xuexiang.xhttp2.callback;

import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

public abstract class ProgressLoadingCallBack<T> extends CallBack<T> {
    private final IProgressLoader mProgressLoader;

    public ProgressLoadingCallBack(IProgressLoader progressLoader) {
        mProgressLoader = progressLoader;
    }

    @Override
    public void onStart() {
        if (mProgressLoader != null) {
            mProgressLoader.showLoading();
        }
    }

    @Override
    public void onCompleted() {
        if (mProgressLoader != null) {
            mProgressLoader.dismissLoading();
        }
    }
}
