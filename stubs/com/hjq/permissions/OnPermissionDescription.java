package com.hjq.permissions;

import android.app.Activity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * Stand-in for XXPermissions' description hook: tells the user why permissions are asked for,
 * just before Android asks.
 */
public interface OnPermissionDescription {

    void describe(Activity activity, List<IPermission> permissions);
}
