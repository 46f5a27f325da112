package com.velbetec.hnn.httpold;

import android.text.TextUtils;

import com.velbetec.hnn.BuildConfig;
import com.velbetec.hnn.utils.helper.UserHelper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The one OkHttp client that CommonRequest sends through: it builds the full address of a path,
 * adds the token and version headers, and runs calls in the background. The answer is read by
 * ResultCallback (envelope status/errMsg/data, HNN_TOKEN cookie).
 */
public class OkHttpClientManager {
    private static OkHttpClientManager mInstance;
    private final OkHttpClient mOkHttpClient;

    private OkHttpClientManager() {
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized OkHttpClientManager getInstance() {
        if (mInstance == null) {
            mInstance = new OkHttpClientManager();
        }
        return mInstance;
    }

    /**
     * Turns an interface path such as "/hnn-manage/passprot/login" into a full address on
     * CommonConst.getBaseHttpUrl(). A full address is returned as it is.
     */
    public String setRequestUrl(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return CommonConst.getBaseHttpUrl() + url;
    }

    /**
     * Adds the headers every request carries to the given ones: the token (as token, Authorization
     * and the HNN_TOKEN cookie the server set), the app version and the app type. Empty values
     * are left out.
     */
    public Headers addHeaders(Map<String, String> headers) {
        String token = UserHelper.getToken();
        if (!TextUtils.isEmpty(token)) {
            headers.put("token", token);
            headers.put("Authorization", token);
            headers.put("Cookie", "HNN_TOKEN=" + token);
        }
        headers.put("appVersion", BuildConfig.VERSION_NAME);
        headers.put("x-version-no", String.valueOf(BuildConfig.VERSION_CODE));
        headers.put("x-app-type", String.valueOf(2));
        Headers.Builder builder = new Headers.Builder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    /**
     * Sends the request in the background; the callback hears the answer or the failure on
     * OkHttp's thread.
     */
    public void requestCall(Request request, Callback callback) {
        mOkHttpClient.newCall(request).enqueue(callback);
    }
}
