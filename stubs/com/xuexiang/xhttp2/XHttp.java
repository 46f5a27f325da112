// Stand-in for XHttp2 (com.xuexiang.xhttp2), written from the app's calls: XHttp.custom(service)
// gives a Retrofit service on the configured base URL; the work is done by OkHttp 3 and Retrofit 2.
package com.xuexiang.xhttp2;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the settings made through {@link XHttpSDK} and the client and Retrofit built from them.
 */
public final class XHttp {

    private static String sBaseUrl = "";
    private static int sSuccessCode = 0;
    private static final long TIMEOUT_MILLIS = 15000;
    private static final List<Interceptor> sInterceptors = new ArrayList<>();
    private static final Gson sGson = new Gson();
    private static OkHttpClient sClient;
    private static Retrofit sRetrofit;

    private XHttp() {
    }

    /**
     * The Retrofit service for an interface of the app, on the base URL set through XHttpSDK.
     */
    public static <T> T custom(Class<T> service) {
        return getRetrofit().create(service);
    }

    static synchronized void setBaseUrl(String baseUrl) {
        sBaseUrl = baseUrl == null ? "" : baseUrl;
        reset();
    }

    static synchronized void setSuccessCode(int successCode) {
        sSuccessCode = successCode;
    }

    static synchronized void addInterceptor(Interceptor interceptor) {
        sInterceptors.add(interceptor);
        reset();
    }

    static synchronized void clearInterceptors() {
        sInterceptors.clear();
        reset();
    }

    private static void reset() {
        sClient = null;
        sRetrofit = null;
    }

    public static synchronized int getSuccessCode() {
        return sSuccessCode;
    }

    public static Gson getGson() {
        return sGson;
    }

    /**
     * The base URL joined with a path; a path starting with "/" replaces the base's path.
     */
    public static HttpUrl resolve(String url) {
        HttpUrl absolute = HttpUrl.parse(url);
        if (absolute != null) {
            return absolute;
        }
        HttpUrl base = HttpUrl.parse(baseWithSlash());
        if (base == null) {
            throw new IllegalStateException("XHttp base URL is not set: " + sBaseUrl);
        }
        return base.resolve(url);
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (sClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                    .readTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                    .writeTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            for (Interceptor interceptor : sInterceptors) {
                builder.addInterceptor(interceptor);
            }
            sClient = builder.build();
        }
        return sClient;
    }

    private static synchronized Retrofit getRetrofit() {
        if (sRetrofit == null) {
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(baseWithSlash())
                    .client(getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create(sGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return sRetrofit;
    }

    private static String baseWithSlash() {
        return sBaseUrl.endsWith("/") ? sBaseUrl : sBaseUrl + "/";
    }
}
