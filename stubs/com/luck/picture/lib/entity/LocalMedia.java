package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector's picked-media entry. path is the file the app reads (a copy of the
 * picked image in the app's own storage, or a URL the app sets after uploading), realPath the same
 * copy, compressPath the compressed copy when a compress engine ran. showViewType is the app's own
 * marker of what a list row shows.
 */
public class LocalMedia {
    private String path;
    private String realPath;
    private String compressPath;
    private int showViewType;

    public LocalMedia() {
    }

    public LocalMedia(String path) {
        this.path = path;
        this.realPath = path;
    }

    public LocalMedia(int showViewType) {
        this.showViewType = showViewType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public int getShowViewType() {
        return showViewType;
    }

    public void setShowViewType(int showViewType) {
        this.showViewType = showViewType;
    }
}
