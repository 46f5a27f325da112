// Stand-in for XUtil (com.xuexiang.xutil), written from the app's calls: starts an activity from
// the activity on top (else from the application, in a new task). Extras: a Parcelable is put as
// such, any other value as its string (the screens read them with getStringExtra).
package com.xuexiang.xutil.app;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.xuexiang.xutil.XUtil;

import java.io.Serializable;
import java.util.Map;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Class<?> clazz) {
        start(new Intent(context(), clazz));
    }

    public static void startActivity(Class<?> clazz, String key, Object value) {
        Intent intent = new Intent(context(), clazz);
        putExtra(intent, key, value);
        start(intent);
    }

    public static void startActivity(Class<?> clazz, Map<String, ?> params) {
        Intent intent = new Intent(context(), clazz);
        if (params != null) {
            for (Map.Entry<String, ?> param : params.entrySet()) {
                putExtra(intent, param.getKey(), param.getValue());
            }
        }
        start(intent);
    }

    private static void putExtra(Intent intent, String key, Object value) {
        if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable && !(value instanceof CharSequence || value instanceof Number
                || value instanceof Boolean || value instanceof Character)) {
            intent.putExtra(key, (Serializable) value);
        } else if (value != null) {
            intent.putExtra(key, String.valueOf(value));
        }
    }

    private static Context context() {
        Context top = XUtil.getTopActivity();
        return top != null ? top : XUtil.getContext();
    }

    private static void start(Intent intent) {
        Context context = context();
        if (XUtil.getTopActivity() == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
