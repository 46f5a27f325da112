package com.velbetec.hnn.utils.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velbetec.hnn.MyApp;
import com.velbetec.hnn.utils.helper.AppHelper;

/**
 * Shares goods. The share services are not part of this build, so the goods link and the goods
 * picture go out through the system share sheet, where WeChat is one of the choices.
 */
public class ShareHelper {
    private static ShareHelper sInstance;

    private ShareHelper() {
    }

    public static synchronized ShareHelper getInstance() {
        if (sInstance == null) {
            sInstance = new ShareHelper();
        }
        return sInstance;
    }

    /**
     * Shares a goods as its title, item number and the link to its page (in place of the WeChat
     * mini program card).
     */
    public void shareMINApp(String itemNo, String title, String picUrl, String goodsId, ShareListener listener) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            text.append(title).append('\n');
        }
        if (!TextUtils.isEmpty(itemNo)) {
            text.append("货号：").append(itemNo).append('\n');
        }
        text.append(AppHelper.toDetailH5(goodsId));
        listener.onStart(SHARE_MEDIA.WEIXIN);
        if (SystemShare.shareText(context(listener), "分享商品", text.toString())) {
            listener.onResult(SHARE_MEDIA.WEIXIN);
        } else {
            listener.onError(SHARE_MEDIA.WEIXIN, null);
        }
    }

    /**
     * Shares one picture: it is put into the album, then offered to the share sheet. thumb is the
     * small copy a share card would use; the sheet takes the full picture.
     */
    public void shareSinImage(Bitmap bitmap, Bitmap thumb, SHARE_MEDIA media, ShareListener listener) {
        Context context = context(listener);
        listener.onStart(media);
        String uri = bitmap == null ? null : MediaStore.Images.Media.insertImage(
                context.getContentResolver(), bitmap, String.valueOf(System.currentTimeMillis()), null);
        if (!TextUtils.isEmpty(uri) && SystemShare.shareImage(context, "分享图片", Uri.parse(uri))) {
            listener.onResult(media);
        } else {
            listener.onError(media, null);
        }
    }

    private static Context context(ShareListener listener) {
        Activity activity = listener.getActivity();
        return activity != null ? activity : MyApp.getContext();
    }
}
