/*
 * Assembles OkHttp requests through one shared instance and one static Request.Builder.
 * getInstance swaps in a new builder each time, so a request must be made by a single chain from
 * getInstance through url, an optional postBody, and build. A chain interleaved with another would
 * write into the other's builder.
 */
package com.velbetec.hnn.httpold;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

public class RequestHelpel {
    static RequestHelpel requestHelpel = null;
    static Request.Builder RequestBuilder;

    public static RequestHelpel getInstance() {
        if (requestHelpel == null) {
            requestHelpel = new RequestHelpel();
        }
        RequestBuilder = new Request.Builder();
        return requestHelpel;
    }

    public RequestHelpel postBody(Map<String, String> params) {
        RequestBody requestBody = RequestParams.setPostRequestBody(params);
        RequestBuilder.post(requestBody);
        return requestHelpel;
    }

    public RequestHelpel url(String url) {
        RequestBuilder.url(OkHttpClientManager.getInstance().setRequestUrl(url));
        return requestHelpel;
    }

    /**
     * Appends the query string after the resolved URL, so params {id=5} give the resolved address
     * plus ?id=5.
     */
    public RequestHelpel url(String url, Map<String, String> params) {
        String getParams = RequestParams.setGetUrlParams(params);
        url = OkHttpClientManager.getInstance().setRequestUrl(url) + getParams;
        RequestBuilder.url(url);
        return requestHelpel;
    }

    public Request build() {
        //添加请求头
        HashMap<String, String> headers = new HashMap<>();
        RequestBuilder.headers(OkHttpClientManager.getInstance().addHeaders(headers));
        return RequestBuilder.build();
    }

}
