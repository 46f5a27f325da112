package com.frame.core.util;

import com.frame.core.gson.GsonFactory;
import com.google.gson.reflect.TypeToken;

/**
 * JSON to and from objects through the app's Gson.
 */
public class GsonUtil {

    public static String toJson(Object object) {
        return GsonFactory.getGson().toJson(object);
    }

    public static <T> T fromJson(String json, TypeToken<T> type) {
        return GsonFactory.getGson().fromJson(json, type.getType());
    }
}
