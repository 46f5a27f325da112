/*
 * Scans the services that ActivityManager reports as running for one whose class name equals
 * className.
 */
package com.frame.core.util.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.frame.core.BaseApplication;

import java.util.List;

/**
 * Whether a service of this app is running.
 */
public class ServiceUtils {

    public static boolean isServiceRunning(String className) {
        ActivityManager am = (ActivityManager) BaseApplication.get_context().getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every entry; className must be the fully qualified name that
        // getClassName returns.
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo info : services) {
                if (className.equals(info.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
