package com.velbetec.hnn.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.velbetec.hnn.util.NetWorkUtil;

/**
 * Registered by MainActivity for connectivity changes: tells the user when the network is lost.
 */
public class NetWorkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        if (!NetWorkUtil.getInstance(context).isNetWorkAvailable()) {
            Toast.makeText(context, "网络连接已断开，请检查网络设置", Toast.LENGTH_SHORT).show();
        }
    }
}
