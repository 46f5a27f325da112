/*
 * Static shortcuts that build an OkHttp request through the shared RequestHelpel builder and pass
 * it, with the caller's ResultCallback, to OkHttpClientManager to run. POST sends params as a form
 * body, and the two GET forms differ only in whether params become a query string.
 */
package com.velbetec.hnn.http;

import com.velbetec.hnn.httpold.OkHttpClientManager;

import java.util.Map;

import okhttp3.Request;

public class CommonRequest {
    public static void doPost(String url, Map<String, String> params, ResultCallback callback) {
        // getInstance must come first in each chain because it resets the shared builder.
        Request request = RequestHelpel.getInstance().url(url)
                .postBody(params).build();
        OkHttpClientManager.getInstance().requestCall(request, callback);
    }

    public static void doGet(String url, ResultCallback callback) {
        Request request = RequestHelpel.getInstance().url(url)
                .build();
        OkHttpClientManager.getInstance().requestCall(request, callback);
    }

    public static void doGet(String url, Map<String, String> params, ResultCallback callback) {
        Request request = RequestHelpel.getInstance().url(url, params)
                .build();
        OkHttpClientManager.getInstance().requestCall(request, callback);
    }

}
