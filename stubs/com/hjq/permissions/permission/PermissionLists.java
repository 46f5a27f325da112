package com.hjq.permissions.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.hjq.permissions.permission.base.IPermission;

/**
 * Stand-in for XXPermissions' PermissionLists: the permissions the app asks for, each mapped to
 * the Android permission that grants it on the running Android version.
 */
public final class PermissionLists {

    private PermissionLists() {
    }

    public static IPermission getReadMediaImagesPermission() {
        return new RuntimePermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static IPermission getReadMediaVideoPermission() {
        return new RuntimePermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Android before 10 has no such permission: granted there. */
    public static IPermission getAccessMediaLocationPermission() {
        return new RuntimePermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Manifest.permission.ACCESS_MEDIA_LOCATION : null);
    }

    /**
     * From Android 11 all-files access is a special permission the user grants in Settings, not
     * in a dialog; before it, writing to external storage is asked for.
     */
    public static IPermission getManageExternalStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new RuntimePermission(null) {
                @Override
                public boolean isGranted(Context context) {
                    return Environment.isExternalStorageManager();
                }
            };
        }
        return new RuntimePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static class RuntimePermission implements IPermission {
        private final String name;

        RuntimePermission(String name) {
            this.name = name;
        }

        @Override
        public String getPermissionName() {
            return name;
        }

        @Override
        public boolean isGranted(Context context) {
            return name == null || context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
        }

        @Override
        public String toString() {
            return String.valueOf(name);
        }
    }
}
