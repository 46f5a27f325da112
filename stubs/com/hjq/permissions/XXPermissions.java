package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XXPermissions' request builder: a request asks Android for the permissions not yet
 * granted (through a view-less fragment that receives Android's answer) and then reports which
 * are granted and which denied, through the interceptor when one is set.
 */
public final class XXPermissions {

    private final Context context;
    private final List<IPermission> permissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor;
    private OnPermissionDescription description;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(IPermission permission) {
        permissions.add(permission);
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public XXPermissions description(OnPermissionDescription description) {
        this.description = description;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        List<IPermission> missing = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (IPermission permission : permissions) {
            if (!permission.isGranted(context)) {
                missing.add(permission);
                String name = permission.getPermissionName();
                // A permission with no name, such as all-files access on Android 11 and later, is
                // never asked for here and stays denied; the library opens its Settings page
                // instead.
                if (name != null && !names.contains(name)) {
                    names.add(name);
                }
            }
        }
        // With no activity, or one that is not a FragmentActivity, the current state is delivered
        // without asking, while the library also asks from a plain Activity.
        if (names.isEmpty() || !(activity instanceof FragmentActivity)) {
            deliver(activity, callback);
            return;
        }
        if (description != null) {
            description.describe(activity, missing);
        }
        RequestFragment fragment = new RequestFragment();
        fragment.names = names.toArray(new String[0]);
        fragment.onAnswer = () -> deliver(activity, callback);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    private void deliver(Activity activity, OnPermissionCallback callback) {
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        for (IPermission permission : permissions) {
            (permission.isGranted(context) ? granted : denied).add(permission);
        }
        if (interceptor != null) {
            interceptor.deliver(activity, granted, denied, callback);
        } else if (callback != null) {
            callback.onResult(granted, denied);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Asks Android once, reports the answer and removes itself. */
    public static class RequestFragment extends Fragment {
        String[] names;
        Runnable onAnswer;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (names == null) {
                // Re-created by Android after the request that made it was gone: nothing to answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(names, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (onAnswer != null) {
                onAnswer.run();
            }
        }
    }
}
