package com.hjq.permissions.permission.base;

import android.content.Context;

/**
 * Stand-in for XXPermissions' permission type: one permission the app asks for, which may stand
 * for a different Android permission on older Android versions.
 */
public interface IPermission {

    /** The Android permission asked for on this device, or null when this version needs none. */
    String getPermissionName();

    boolean isGranted(Context context);
}
