package com.lib.tpl;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.lib.tpl.share.PLATFORM_TYPE;
import com.lib.tpl.share.ShareEntity;

import java.util.ArrayList;

/**
 * Stand-in for the third-party module's share helper. The share platforms are not rebuilt: a web
 * page share hands its title, text and address to Android's own share sheet; a QQ zone share
 * reports an error, as QQ is not there.
 */
public class ShareHelper {

    public interface ShareListener {

        void onStart(PLATFORM_TYPE platform);

        void onResult(PLATFORM_TYPE platform);

        void onError(PLATFORM_TYPE platform, Throwable throwable);

        void onCancel(PLATFORM_TYPE platform);
    }

    public interface ShareQzoneListener {

        void onComplete(Object result);

        void onError(String message);

        void onCancel();
    }

    public void shareWeb(Activity activity, ShareEntity entity, PLATFORM_TYPE platform) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{entity.getTitle(), entity.getContent(), entity.getUrl()}) {
            if (part != null && !part.isEmpty()) {
                text.append(text.length() > 0 ? "\n" : "").append(part);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, entity.getTitle())
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(send, entity.getTitle()));
    }

    public void shareToQzone(Activity activity, ArrayList<String> imagePaths, String title, ShareQzoneListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError("QQ空间分享不可用"));
    }
}
