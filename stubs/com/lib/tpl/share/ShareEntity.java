package com.lib.tpl.share;

/**
 * Stand-in for the third-party module's shared web page: title, address, text and image (which
 * the share sheet does not take).
 */
public class ShareEntity {
    private final String title;
    private final String url;
    private final String content;

    public ShareEntity(String title, String url, String content, ShareImage image) {
        this.title = title;
        this.url = url;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
