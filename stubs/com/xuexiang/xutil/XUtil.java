// Stand-in for XUtil (com.xuexiang.xutil), written from the app's calls: the application context and
// the activity on top, which the static helpers of this package work with.
package com.xuexiang.xutil;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class XUtil {
    private static Application sContext;
    private static WeakReference<Activity> sTopActivity = new WeakReference<>(null);

    private XUtil() {
    }

    public static synchronized void init(Application application) {
        if (sContext == application || application == null) {
            return;
        }
        sContext = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                sTopActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sTopActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (sTopActivity.get() == activity) {
                    sTopActivity = new WeakReference<>(null);
                }
            }
        });
    }

    /**
     * The application; when init was not called, the one Android's ActivityThread holds.
     */
    public static synchronized Context getContext() {
        if (sContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                init((Application) app);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("XUtil.init(Application) was not called", e);
            }
        }
        return sContext;
    }

    /**
     * The activity last created or resumed and not yet destroyed, or null.
     */
    public static Activity getTopActivity() {
        getContext();
        Activity activity = sTopActivity.get();
        return activity == null || activity.isFinishing() ? null : activity;
    }
}
