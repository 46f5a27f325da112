package com.hjq.permissions;

import android.app.Activity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * Stand-in for XXPermissions' interceptor: receives the outcome of a request and hands it on to
 * the callback, doing what it likes about denied permissions.
 */
public interface OnPermissionInterceptor {

    void deliver(Activity activity, List<IPermission> granted, List<IPermission> denied, OnPermissionCallback callback);
}
