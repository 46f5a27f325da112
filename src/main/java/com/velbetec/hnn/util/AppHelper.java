/*
 * Shares image files and a caption straight to WeChat's Moments screen. shareToTimeLines keeps
 * only the named files that exist under dir and passes them to shareImagesToTimeLine. That method
 * builds a multi-image send intent aimed at WeChat's share component. When there is nothing to
 * share, or the launch fails, it shows a toast and returns false, and the caller then posts a
 * CommentMagEvent on the bus.
 */
package com.velbetec.hnn.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.frame.core.util.BusProvider;
import com.velbetec.hnn.util.otto.CommentMagEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享图片到微信朋友圈(系统分享,交给微信的朋友圈界面)
 */
public class AppHelper {

    /**
     * Must match the FileProvider authority declared for the app, or getUriForFile throws.
     */
    static final String AUTHORITY = "com.velbetec.hnn.provider";

    /** dir 下名为 names 的图片连同文字 title 分享到朋友圈 */
    public static void shareToTimeLines(Context context, File dir, ArrayList<String> names, String title) {
        List<File> files = new ArrayList<>();
        if (names != null) {
            for (String name : names) {
                File file = new File(dir, name);
                // Missing names are skipped without notice; if none exist, the share reports
                // failure.
                if (file.exists()) {
                    files.add(file);
                }
            }
        }
        if (!shareImagesToTimeLine(context, files, title)) {
            // Bus subscribers learn of the failure through a CommentMagEvent of 0, after the toast
            // is already shown.
            BusProvider.getInstance().post(new CommentMagEvent(0));
        }
    }

    /** 打开微信朋友圈分享,没有图片或打不开时返回 false */
    static boolean shareImagesToTimeLine(Context context, List<File> files, String title) {
        if (files.isEmpty()) {
            Toast.makeText(context.getApplicationContext(), "没有可分享的图片", Toast.LENGTH_SHORT).show();
            return false;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            // From Android N, file URIs passed to another app are rejected, so a FileProvider
            // content URI is used; older versions take the plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uris.add(FileProvider.getUriForFile(context, AUTHORITY, file));
            } else {
                uris.add(Uri.fromFile(file));
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        // Targets WeChat's Moments share screen directly by component, skipping the system
        // chooser.
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.putExtra("Kdescription", title);
        // NEW_TASK allows starting from a non-activity context; the read grant lets WeChat open
        // the provider URIs.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Toast.makeText(context.getApplicationContext(), "请先安装微信客户端", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
