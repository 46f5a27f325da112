/*
 * Turns a string map into request parameters: an OkHttp form body for POST, or a query suffix for
 * GET.
 */
package com.velbetec.hnn.httpold;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class RequstParams {
    //拼接Post请求参数
    public static RequestBody setPostRequestBody(Map<String, String> mMap) {
        // A null map yields an empty form body rather than an exception.
        FormBody.Builder builder = new FormBody.Builder();
        if (mMap != null) {
            for (Object o : mMap.keySet()) {
                String keyStr = (String) o;
                String valueStr = mMap.get(keyStr);
                builder.add(keyStr, valueStr);
            }
        }
        return builder.build();
    }

    //拼接Get请求参数
    public static String setGetUrlParams(Map<String, String> mMap) {
        // Builds "?k=v&k=v": the first pair gets "?" and later ones "&". For example, {a=1, b=2}
        // gives "?a=1&b=2". Order follows the map's iteration order, and a null or empty map gives
        // "".
        String str = "";
        if (mMap != null) {
            for (Object o : mMap.keySet()) {
                String keyStr = (String) o;
                if (str.length() > 0) {
                    str = str + "&" + keyStr + "=" + mMap.get(keyStr);
                } else {
                    str = str + "?" + keyStr + "=" + mMap.get(keyStr);
                }
            }
        }
        return str;
    }
}
