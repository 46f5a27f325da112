/*
 * Turns a string map into either an OkHttp form body for POST or a URL-encoded query string for
 * GET, in the map's own key order. A null map gives an empty form body or an empty string.
 */
package com.velbetec.hnn.httpold;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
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
        return mBuilder.build();
    }

    public static String setGetUrlParams(Map<String, String> param) {
        String url = "";
        if (param != null) {
            Iterator iterator = param.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                // The first pair is prefixed with ? and later ones with &; an ordered map {a=1,
                // b=x y} gives ?a=1&b=x+y, and a null value becomes the text null.
                if (url.length() > 0) {
                    url = url + "&" + encode(key) + "=" + encode(String.valueOf(param.get(key)));
                } else {
                    url = url + "?" + encode(key) + "=" + encode(String.valueOf(param.get(key)));
                }
            }
        }
        return url;
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
