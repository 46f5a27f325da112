package com.velbetec.hnn.httpold;

import java.util.Iterator;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * 装配post或则get请求参数
 */
public class RequestParams {

    public static RequestBody setPostRequestBody(Map<String, String> params) {
        FormBody.Builder mBuilder = new FormBody.Builder();
        if (params != null) {
            Iterator iterable = params.keySet().iterator();
            while (iterable.hasNext()) {
                String key = iterable.next().toString();
                String value = params.get(key);
                mBuilder.add(key, value);
            }
        }
        RequestBody body = mBuilder.build();
        return body;
    }

    public static String setGetUrlParams(Map<String, String> param) {
        String url = "";
        if (param != null) {
            Iterator iterator = param.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                if (url.length() > 0) {
                    url = url + "&" + key + "=" + param.get(key);
                } else {
                    url = url + "?" + key + "=" + param.get(key);
                }
            }
        }
        return url;
    }
}
