/*
 * Fluent builder for OkHttp requests that shares one static instance and one static
 * Request.Builder. A request must run getInstance, then a url method, then postBody if needed,
 * then build, and two such chains must not overlap because they share the same builder.
 */
package com.velbetec.hnn.http;

import com.velbetec.hnn.httpold.OkHttpClientManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class RequestHelpel {
    static RequestHelpel requestHelpel;
    static Request.Builder RequestBuilder;

    public static RequestHelpel getInstance() {
        if (null == requestHelpel) {
            requestHelpel = new RequestHelpel();
        }
        // A fresh builder on every call throws away any request left half built.
        RequestBuilder = new Request.Builder();
        return requestHelpel;
    }

    public RequestHelpel postBody(Map<String, String> params) {
        RequestBuilder.post(RequstParams.setPostRequestBody(params));
        return requestHelpel;
    }


    public RequestHelpel url(String params) {
        RequestBuilder.url(OkHttpClientManager.getInstance().setRequestUrl(params));
        return requestHelpel;
    }

    public RequestHelpel url(String RequestUrl, Map<String, String> params) {
        // The query string from setGetUrlParams already starts with a question mark, so RequestUrl
        // must not carry its own query.
        RequestBuilder.url(OkHttpClientManager.getInstance().setRequestUrl(RequestUrl) + RequstParams.setGetUrlParams(params));
        return requestHelpel;
    }


    public Request build() {
        Map<String, String> headerMap = new HashMap<>();
        // headers() replaces every header with whatever addHeaders returns for an empty starting
        // map.
        RequestBuilder.headers(OkHttpClientManager.getInstance().addHeaders(headerMap));
        return RequestBuilder.build();
    }
}
