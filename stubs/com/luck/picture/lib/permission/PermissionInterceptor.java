package com.luck.picture.lib.permission;

import android.app.Activity;
import android.widget.Toast;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * Stand-in for the picture module's permission interceptor: hands every outcome to the callback
 * and tells the user when permissions were denied.
 */
public class PermissionInterceptor implements OnPermissionInterceptor {

    @Override
    public void deliver(Activity activity, List<IPermission> granted, List<IPermission> denied, OnPermissionCallback callback) {
        if (!denied.isEmpty() && activity != null) {
            Toast.makeText(activity, "权限被拒绝，可在系统设置中开启", Toast.LENGTH_SHORT).show();
        }
        if (callback != null) {
            callback.onResult(granted, denied);
        }
    }
}
