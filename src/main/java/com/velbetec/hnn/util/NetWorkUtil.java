/*
 * Lazily created singleton that reports from ConnectivityManager whether there is an active
 * connected network and whether it is Wi-Fi. Both queries read the active network afresh on each
 * call, so results are never cached.
 */
package com.velbetec.hnn.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetWorkUtil {

    /** 没有网络 */
    public static final int NETWORK_NONE = 0;
    /** WIFI */
    public static final int NETWORK_WIFI = 1;
    /** 移动网络 */
    public static final int NETWORK_MOBILE = 2;

    private static NetWorkUtil instance;
    private final Context context;

    private NetWorkUtil(Context context) {
        // Keeps the application context when there is one, so the singleton does not hold on to an
        // Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized NetWorkUtil getInstance(Context context) {
        // Only the first caller's context is used. Later calls ignore their argument.
        if (instance == null) {
            instance = new NetWorkUtil(context);
        }
        return instance;
    }

    private NetworkInfo getActiveInfo() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager or no active network both make the callers below report no network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public boolean isNetWorkAvailable() {
        NetworkInfo info = getActiveInfo();
        return info != null && info.isConnected();
    }

    /** NETWORK_NONE、NETWORK_WIFI 或 NETWORK_MOBILE */
    public int getNetWorkType() {
        NetworkInfo info = getActiveInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Every connected type other than Wi-Fi is reported as NETWORK_MOBILE.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        return NETWORK_MOBILE;
    }
}
