package com.velbetec.hnn.http;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class RequstParams {

    public static RequestBody setPostRequestBody(Map<String, String> params) {
        FormBody.Builder formBody = new FormBody.Builder();
        if (params != null) {
            for (Object o : params.keySet()) {
                String key = o.toString();
                formBody.add(key, params.get(key));
            }
        }

        return formBody.build();
    }

    public static String setGetUrlParams(Map<String, String> params) {
        String url = "";
        if (null != params) {
            for (Object o : params.keySet()) {
                String key = o.toString();
                if (url.length() > 0) {
                    url += "&" + key + "=" + params.get(key);
                } else {
                    url += "?" + key + "=" + params.get(key);
                }
            }
        }
        return url;
    }
}
