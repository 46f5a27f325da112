/*
 * Queries the PackageManager through BaseApplication.get_context(). Lookups that throw
 * NameNotFoundException give false, "" or -1 instead of an error.
 */
package com.frame.core.util.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.frame.core.BaseApplication;

/**
 * Facts about this app and the installed ones.
 */
public class AppUtils {

    public static boolean isAppInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which gives the false result.
            BaseApplication.get_context().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getAppVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo info = packageInfo();
        // -1 stands for a failed lookup.
        return info == null ? -1 : info.versionCode;
    }

    private static PackageInfo packageInfo() {
        Context context = BaseApplication.get_context();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
