package com.easemob.easeui.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in for the chat module's Glide options: an image cropped to fill its view.
 */
public class GlideOptionsUtils {

    public static RequestOptions getNomalOption2() {
        return new RequestOptions().centerCrop();
    }
}
