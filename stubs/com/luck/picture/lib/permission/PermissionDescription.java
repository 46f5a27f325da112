package com.luck.picture.lib.permission;

import android.app.Activity;
import android.widget.Toast;

import com.hjq.permissions.OnPermissionDescription;
import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * Stand-in for the picture module's permission description: says why the app asks, while Android
 * asks.
 */
public class PermissionDescription implements OnPermissionDescription {

    @Override
    public void describe(Activity activity, List<IPermission> permissions) {
        Toast.makeText(activity, "需要访问相册和存储权限，用于选择、保存图片", Toast.LENGTH_LONG).show();
    }
}
