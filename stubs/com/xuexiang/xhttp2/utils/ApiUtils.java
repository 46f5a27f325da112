// Stand-in for XHttp2 (com.xuexiang.xhttp2), written from the app's calls.
package com.xuexiang.xhttp2.utils;

import com.xuexiang.xhttp2.XHttp;

public final class ApiUtils {

    private ApiUtils() {
    }

    public static int getSuccessCode() {
        return XHttp.getSuccessCode();
    }
}
