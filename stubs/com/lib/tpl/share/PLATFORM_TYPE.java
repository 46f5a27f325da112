package com.lib.tpl.share;

/**
 * Stand-in for the third-party module's platform list: the sign-in and share platforms.
 */
public enum PLATFORM_TYPE {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA
}
