/*
 * Holds one lazily made OkHttpClient with 30-second connect, read and write timeouts; getInstance
 * is synchronized so concurrent first calls still build just one client.
 */
package com.frame.core.net.okhttp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one OkHttp client of the app.
 */
public class OkHttpEngine {

    private static final int TIMEOUT_SECONDS = 30;
    private static OkHttpEngine instance;

    private final OkHttpClient okHttpClient;

    /**
     * Private, so only getInstance creates it.
     */
    private OkHttpEngine() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized OkHttpEngine getInstance() {
        if (instance == null) {
            instance = new OkHttpEngine();
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
