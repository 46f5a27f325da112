// Stand-in for XHttp2 (com.xuexiang.xhttp2), written from the app's calls.
package com.xuexiang.xhttp2.subsciber.impl;

public interface OnProgressCancelListener {

    void onCancelProgress();
}
