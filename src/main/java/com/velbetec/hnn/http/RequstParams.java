/*
 * Turns a string map into a form-encoded POST body or a GET query string; a null map gives an
 * empty body or an empty string.
 */
package com.velbetec.hnn.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class RequstParams {

    public static RequestBody setPostRequestBody(Map<String, String> params) {
        FormBody.Builder formBody = new FormBody.Builder();
        if (params != null) {
            // Pairs are added in the map's iteration order.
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
                // Only the first pair gets a question mark, for example {a: "1 2", b: "x"} in that
                // order gives ?a=1+2&b=x.
                if (url.length() > 0) {
                    url += "&" + key + "=" + encodeValue(params.get(key));
                } else {
                    url += "?" + key + "=" + encodeValue(params.get(key));
                }
            }
        }
        return url;
    }

    private static String encodeValue(String value) {
        if (value == null) {
            // A null return is joined into the query by string concatenation, so a null value
            // appears as the text null.
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by Java, so this fallback to the raw value does not run in
            // practice.
            return value;
        }
    }
}
