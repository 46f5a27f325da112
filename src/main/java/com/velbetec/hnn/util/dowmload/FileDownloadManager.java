/*
 * Downloads a URL to a file with OkHttp on a new background thread for each call. Exactly one of
 * the listener's two callbacks is then posted to the main thread: DowmloadFinish after the body is
 * fully copied, or DowmloadError for a non-success response, a missing body or any exception. One
 * OkHttpClient and one main-thread Handler are shared by all calls on the lazily created
 * singleton.
 */
package com.velbetec.hnn.util.dowmload;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载文件到本地,完成或失败在主线程回调
 */
public class FileDownloadManager {

    private static FileDownloadManager instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public abstract static class DowmloadFinishListener {
        public abstract void DowmloadFinish();

        public abstract void DowmloadError();
    }

    public static synchronized FileDownloadManager getInstance() {
        if (instance == null) {
            instance = new FileDownloadManager();
        }
        return instance;
    }

    /** 把 url 下载为 dir/fileName */
    public void download(final String url, final String dir, final String fileName, final DowmloadFinishListener listener) {
        // Each call starts its own thread. Downloads are neither queued nor limited in number.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                // Try-with-resources closes the response whatever happens.
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    // A non-2xx status skips writing and reports an error.
                    if (response.isSuccessful() && response.body() != null) {
                        File folder = new File(dir);
                        if (!folder.exists()) {
                            folder.mkdirs();
                        }
                        try (InputStream in = response.body().byteStream();
                             OutputStream out = new FileOutputStream(new File(folder, fileName))) {
                            byte[] buffer = new byte[4096];
                            int len;
                            while ((len = in.read(buffer)) != -1) {
                                out.write(buffer, 0, len);
                            }
                        }
                        // ok is set only after the copy loop ends and both streams are closed.
                        ok = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Copied into a final local so the posted Runnable can read it.
                final boolean success = ok;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null listener is allowed; the download still runs.
                        if (listener == null) {
                            return;
                        }
                        if (success) {
                            listener.DowmloadFinish();
                        } else {
                            listener.DowmloadError();
                        }
                    }
                });
            }
        }).start();
    }
}
