// Stand-in for XHttp2 (com.xuexiang.xhttp2), written from the app's calls.
package com.xuexiang.xhttp2.callback;

/**
 * A CallBack that leaves only onSuccess and onError to the app.
 */
public abstract class SimpleCallBack<T> extends CallBack<T> {

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
