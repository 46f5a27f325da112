package com.velbetec.data.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.frame.core.BaseApplication;
import com.velbetec.data.exception.NetWorkException;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Runs when a request is subscribed. Without a network connection it fails the request, so the
 * observer's error path shows the message instead of a request being sent.
 */
public class NetworkConsumer implements Consumer<Disposable> {

    public NetworkConsumer() {
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        Context context = BaseApplication.get_context();
        if (context == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            throw new NetWorkException("网络连接中断");
        }
    }
}
