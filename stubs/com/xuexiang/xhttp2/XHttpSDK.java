// Stand-in for XHttp2 (com.xuexiang.xhttp2), written from the app's calls: the set-up the
// Application makes (base URL, success code, interceptors) before any request.
package com.xuexiang.xhttp2;

import android.app.Application;

import okhttp3.Interceptor;

public final class XHttpSDK {

    private XHttpSDK() {
    }

    /**
     * Starts a fresh set-up for this application (no interceptors yet).
     */
    public static void init(Application application) {
        XHttp.clearInterceptors();
    }

    public static void setBaseUrl(String baseUrl) {
        XHttp.setBaseUrl(baseUrl);
    }

    /**
     * The code in the answer's envelope that means success (ApiResult.isSuccess, ApiUtils).
     */
    public static void setSuccessCode(int successCode) {
        XHttp.setSuccessCode(successCode);
    }

    public static void addInterceptor(Interceptor interceptor) {
        XHttp.addInterceptor(interceptor);
    }
}
