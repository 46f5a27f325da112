/*
 * Holds a captcha's key and image content, read-only; unlike most entities here it is not
 * Serializable.
 */
package com.velbetec.hnn.httpold.entity;

/**
 * 图形验证码：key 随验证时回传，returnContent 是验证码图片（地址或 data URI）.
 */
public class ImageCodeEntity {
    private String key;
    private String returnContent;

    public String getKey() {
        return key;
    }

    public String getReturnContent() {
        return returnContent;
    }
}
