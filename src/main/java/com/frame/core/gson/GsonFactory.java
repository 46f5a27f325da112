/*
 * Builds one Gson lazily and shares it; buildGson makes a fresh one with HTML escaping off, so
 * characters such as < and = stay literal in the output.
 */
package com.frame.core.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson the app and Retrofit share.
 */
public class GsonFactory {

    private static Gson gson;

    public static synchronized Gson getGson() {
        if (gson == null) {
            gson = buildGson();
        }
        return gson;
    }

    public static Gson buildGson() {
        return new GsonBuilder()
                .disableHtmlEscaping()
                .create();
    }
}
