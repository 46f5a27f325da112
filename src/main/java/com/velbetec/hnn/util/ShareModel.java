/*
 * Value object for one entry in the share panel: a platform, an icon resource id and a display
 * label. getShareList builds the fixed list of WeChat, QQ and Sina Weibo.
 */
package com.velbetec.hnn.util;

import com.lib.tpl.share.PLATFORM_TYPE;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享面板的一项:平台、图标、名称
 */
public class ShareModel {

    private PLATFORM_TYPE platform;
    private int shareIcon;
    private String shareName;

    public ShareModel(PLATFORM_TYPE platform, int shareIcon, String shareName) {
        this.platform = platform;
        this.shareIcon = shareIcon;
        this.shareName = shareName;
    }

    /** 分享面板中的平台 */
    public static List<ShareModel> getShareList() {
        List<ShareModel> list = new ArrayList<>();
        // Icons are Android framework drawables. The list order is the order of entries in the
        // panel.
        list.add(new ShareModel(PLATFORM_TYPE.WEIXIN, android.R.drawable.ic_menu_send, "微信"));
        list.add(new ShareModel(PLATFORM_TYPE.QQ, android.R.drawable.ic_menu_share, "QQ"));
        list.add(new ShareModel(PLATFORM_TYPE.SINA, android.R.drawable.ic_menu_upload, "新浪微博"));
        return list;
    }

    public PLATFORM_TYPE getPlatform() {
        return platform;
    }

    public int getShareIcon() {
        return shareIcon;
    }

    public String getShareName() {
        return shareName;
    }
}
