/*
 * Runtime permission helper. It first checks each requested permission itself, and calls the
 * listener at once when all are already granted. Otherwise it adds a headless RequestFragment to
 * the caller's FragmentManager. That fragment requests only the missing permissions, calls the
 * listener only when all are granted, shows a toast otherwise, and removes itself. with must be
 * called before request to set the context and manager.
 */
package com.velbetec.hnn.util.PermissionHelper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限:全部已授予时直接回调,否则通过一个无界面的 Fragment 申请,全部同意后回调
 * new PermissionHelper().with(activity).request(listener, permissions...)
 */
public class PermissionHelper {

    private static final String TAG = "PermissionHelper";

    private Context context;
    private FragmentManager fragmentManager;

    public interface OnSuccessListener {
        void onPermissionSuccess();
    }

    public PermissionHelper with(Activity activity) {
        context = activity;
        // A plain Activity that is not a FragmentActivity leaves the manager null, so request can
        // only show a toast for missing permissions.
        fragmentManager = activity instanceof FragmentActivity
                ? ((FragmentActivity) activity).getSupportFragmentManager() : null;
        return this;
    }

    public PermissionHelper with(Fragment fragment) {
        context = fragment.getContext();
        // The child manager ties the request fragment to the calling Fragment.
        fragmentManager = fragment.getChildFragmentManager();
        return this;
    }

    public void request(OnSuccessListener listener, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // When nothing is missing, the listener runs synchronously inside request.
        if (denied.isEmpty()) {
            listener.onPermissionSuccess();
            return;
        }
        if (fragmentManager == null) {
            Toast.makeText(context, "请在设置中打开所需权限", Toast.LENGTH_SHORT).show();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.listener = listener;
        // Only the permissions not yet granted are passed to the fragment.
        fragment.permissions = denied.toArray(new String[0]);
        // commitAllowingStateLoss lets the add go through even after the host has saved its state.
        fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /** 申请权限并接收结果 */
    public static class RequestFragment extends Fragment {

        private static final int REQUEST_CODE = 0x51;

        /**
         * These fields are set directly by request and are not saved in a Bundle, so they are null
         * after the fragment is recreated.
         */
        OnSuccessListener listener;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A null permissions array means the fragment was restored rather than created by
            // request.
            if (permissions == null) {
                // 重建后没有回调可用,直接移除
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // The request starts as soon as the fragment is created, and the result arrives in
            // onRequestPermissionsResult below.
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // An empty result array, as when the request is interrupted, counts as not granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (granted) {
                // The listener is called only when every result is granted. A denial shows a toast
                // and never reaches the listener.
                listener.onPermissionSuccess();
            } else if (getContext() != null) {
                Toast.makeText(getContext(), "没有权限,无法使用该功能", Toast.LENGTH_SHORT).show();
            }
            // The fragment removes itself after handling its result, whatever the outcome.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
