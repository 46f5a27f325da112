/*
 * Handles two share broadcasts for images kept in the miniImgLib directory: one shares to a
 * timeline, the other is the zone-share action. Each branch first checks that the target client
 * package is installed. If it is not, the branch shows a toast and posts CommentMagEvent(0) on the
 * event bus. The timeline branch hands the raw path list to AppHelper. The zone branch resolves
 * each name against miniImgLib, keeps only files whose canonical path lies inside that directory,
 * and shares them through TpHelper from the current foreground activity.
 */
package com.velbetec.hnn.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.frame.core.base.AppManager;
import com.frame.core.util.BusProvider;
import com.frame.core.util.ToastUtil;
import com.frame.core.util.utils.AppUtils;
import com.velbetec.hnn.util.AppHelper;
import com.velbetec.hnn.util.FileTools;
import com.velbetec.hnn.util.otto.CommentMagEvent;
import com.lib.tpl.ShareHelper;
import com.lib.tpl.TpHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * miniimg服务广播接收者
 */

public class MiniImgReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.velbetec.hnn.service.action.MINIIMG".equals(intent.getAction())) {//--->分享到朋友圈
            if (!AppUtils.isAppInstalled("com.tencent.mm")) { //如果没有安装微信
                Toast.makeText(context.getApplicationContext(), "请先安装微信客户端", Toast.LENGTH_SHORT).show();
                // CommentMagEvent(0) is posted here and again in onError and onCancel, but never
                // on a successful share.
                BusProvider.getInstance().post(new CommentMagEvent(0));
                return;
            }
            String titleName = intent.getStringExtra("titleName");
            ArrayList<String> lst = intent.getStringArrayListExtra("pathList");
            FileTools.instance().getChileFile("miniImgLib");
            AppHelper.shareToTimeLines(context, FileTools.instance().getChileFile("miniImgLib"), lst, titleName);
        } else if ("com.velbetec.hnn.service.action.QZONE_MINIIMG".equals(intent.getAction())) {//--->分享到QQ空间
            if (!AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                Toast.makeText(context.getApplicationContext(), "请先安装qq客户端", Toast.LENGTH_SHORT).show();
                BusProvider.getInstance().post(new CommentMagEvent(0));
                return;
            }
            String titleName = intent.getStringExtra("titleName");
            final ArrayList<String> lst = intent.getStringArrayListExtra("pathList");

            // Sharing needs a foreground activity; when there is none, the broadcast ends here
            // with no toast and no event.
            final Activity activity = AppManager.getAppManager().currentActivity();
            if (activity != null) {
                BusProvider.getInstance().post("SHARE");
                ArrayList<String> newLst = new ArrayList<>();
                // Appending "." still canonicalises to the directory itself, so isInsideDir
                // compares against the resolved directory path.
                File libDir = new File(FileTools.instance().getChileFile("miniImgLib"), ".");
                for (String s : lst) {
                    // Each entry is resolved relative to miniImgLib; an entry such as "../x.jpg"
                    // canonicalises outside the directory and is dropped from newLst.
                    File imgFile = new File(FileTools.instance().getChileFile("miniImgLib"), s);
                    if (isInsideDir(libDir, imgFile)) {
                        newLst.add(imgFile.getAbsolutePath());
                    }
                }
                TpHelper.share().shareToQzone(activity, newLst, titleName, new ShareHelper.ShareQzoneListener() {
                    @Override
                    public void onComplete(Object o) {
                        ToastUtil.showShort(activity, "分享成功");
                    }

                    @Override
                    public void onError(String msg) {
                        BusProvider.getInstance().post(new CommentMagEvent(0));
                        ToastUtil.showShort(activity, "分享失败");
                    }

                    @Override
                    public void onCancel() {
                        BusProvider.getInstance().post(new CommentMagEvent(0));
                        ToastUtil.showShort(activity, "取消分享");
                    }
                });
            }
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the prefix test. The trailing
     * separator keeps a sibling such as /lib2/a.jpg from matching /lib, and the directory itself
     * never matches its own prefix. An I/O error while resolving counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
            return filePath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
}
