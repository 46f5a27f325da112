/*
 * Static shortcuts that build an OkHttp request through RequestHelpel, which resolves the path and
 * adds headers, and pass it with the callback to OkHttpClientManager.requestCall.
 */
package com.velbetec.hnn.httpold;

import java.util.Map;

import okhttp3.Request;

/**
 * 网络请求公共类
 **/
public class CommonRequest {
    //post请求
    public static void doPost(String url, Map<String, String> params, ResultCallback callback) {
        // Each chain starts with getInstance, which gives RequestHelpel a fresh builder, and ends
        // with build.
        Request request = RequestHelpel.getInstance().url(url)
                .postBody(params).build();
        OkHttpClientManager.getInstance().requestCall(request, callback);
    }

    //带参数的get请求
    public static void doGet(String url, Map<String, String> params, ResultCallback callback) {
        Request request = RequestHelpel.getInstance().url(url, params).build();
        OkHttpClientManager.getInstance().requestCall(request, callback);
    }

    //无参数的get网络请求
    public static void doGet(String url, ResultCallback callback) {
        Request request = RequestHelpel.getInstance().url(url).build();
        OkHttpClientManager.getInstance().requestCall(request, callback);
    }

}
