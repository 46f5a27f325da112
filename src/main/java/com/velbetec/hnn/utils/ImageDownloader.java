/*
 * Saves a mix of picture addresses and ready Bitmaps into the system gallery on one shared
 * background thread, then reports the result in a toast posted to the main thread. downloadImages
 * only widens a list of addresses into the mixed list that downloadImages2 takes. The worker turns
 * each entry into a Bitmap through download, stores it through save, and counts only the entries
 * where both steps succeeded.
 */
package com.velbetec.hnn.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.velbetec.hnn.util.ImageTools;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Saves goods pictures into the system album, in the background, and says how many were saved.
 */
public final class ImageDownloader {
    /**
     * A single thread, so batches from separate calls run one after another in call order, never
     * at the same time.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ImageDownloader() {
    }

    /**
     * Downloads each picture address and saves it.
     */
    public static void downloadImages(Context context, List<String> urls) {
        downloadImages2(context, urls == null ? null : new ArrayList<Object>(urls));
    }

    /**
     * Saves a list that holds picture addresses and ready pictures (Bitmap), in its order.
     */
    public static void downloadImages2(Context context, List<Object> images) {
        final Context appContext = context.getApplicationContext();
        if (images == null || images.isEmpty()) {
            showToast(appContext, "没有可保存的图片");
            return;
        }
        // Copied so that changes the caller makes to its list after this returns don't reach the
        // background loop.
        final List<Object> items = new ArrayList<>(images);
        EXECUTOR.execute(() -> {
            int saved = 0;
            for (Object item : items) {
                // A null entry becomes the text "null", which download rejects, so it is skipped
                // instead of throwing.
                Bitmap bitmap = item instanceof Bitmap ? (Bitmap) item : download(String.valueOf(item));
                if (bitmap != null && save(appContext, bitmap)) {
                    saved++;
                }
            }
            showToast(appContext, saved > 0 ? "已保存" + saved + "张图片到相册" : "图片保存失败");
        });
    }

    private static Bitmap download(String url) {
        return TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))
                ? null : ImageTools.doGetImage(url);
    }

    private static boolean save(Context context, Bitmap bitmap) {
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                String.valueOf(System.currentTimeMillis()), null);
        return !TextUtils.isEmpty(uri);
    }

    private static void showToast(Context context, String msg) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
    }
}
