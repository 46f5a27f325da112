/*
 * Default share callbacks that turn a result or an error into a short toast; the class can be
 * subclassed to react to onStart or to change the messages.
 */
package com.velbetec.hnn.utils.share;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velbetec.hnn.MyApp;

import java.lang.ref.WeakReference;

/**
 * Tells the user how a share went. The activity may be null; the app context shows the toast
 * then.
 */
public class ShareListener {
    /**
     * Held weakly so a pending share doesn't keep a closed activity alive; getActivity returns
     * null once it is gone.
     */
    private final WeakReference<Activity> mActivity;

    public ShareListener(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    Activity getActivity() {
        return mActivity.get();
    }

    public void onStart(SHARE_MEDIA platform) {
    }

    public void onResult(SHARE_MEDIA platform) {
        toast("分享已发出");
    }

    public void onError(SHARE_MEDIA platform, Throwable t) {
        toast("分享失败" + (t != null && t.getMessage() != null ? "：" + t.getMessage() : ""));
    }

    private void toast(String msg) {
        Activity activity = mActivity.get();
        // A finishing activity gets no toast, while a collected one falls back to the app context.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        Toast.makeText(activity != null ? activity : MyApp.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
