package com.velbetec.hnn.http.entity;

/**
 * One picture for the image preview: only its address.
 */
public class ImageViewInfo {
    private String url;

    public ImageViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
