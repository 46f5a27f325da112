// Stand-in for XHttp2 (com.xuexiang.xhttp2), written from the app's calls: the loading indicator a
// request shows while it runs (the app's MiniLoadingDialogLoader implements it).
package com.xuexiang.xhttp2.subsciber.impl;

public interface IProgressLoader {

    boolean isLoading();

    void updateMessage(String message);

    void showLoading();

    void dismissLoading();

    void setCancelable(boolean cancelable);

    void setOnProgressCancelListener(OnProgressCancelListener listener);
}
