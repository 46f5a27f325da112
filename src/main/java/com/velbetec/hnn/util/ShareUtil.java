/*
 * Lazily created singleton that turns selected image file names into File objects under a
 * directory and passes the ones that exist to AppHelper to share to the WeChat timeline with a
 * caption.
 */
package com.velbetec.hnn.util;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 小图库图片分享
 */
public class ShareUtil {

    private static ShareUtil instance;

    public static synchronized ShareUtil getInstance() {
        if (instance == null) {
            instance = new ShareUtil();
        }
        return instance;
    }

    /** dir 下选中的图片(文件名)连同文字分享到微信朋友圈 */
    public void shareToTimeLines(Context context, File dir, List<String> names, String title) {
        List<File> files = new ArrayList<>();
        for (String name : names) {
            File file = new File(dir, name);
            // Names with no file on disk are skipped silently, so the list can reach AppHelper
            // empty.
            if (file.exists()) {
                files.add(file);
            }
        }
        AppHelper.shareImagesToTimeLine(context, files, title);
    }
}
