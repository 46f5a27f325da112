package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's media types: the kind of media a gallery picks.
 */
public final class SelectMimeType {

    public static final int TYPE_IMAGE = 1;

    private SelectMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
