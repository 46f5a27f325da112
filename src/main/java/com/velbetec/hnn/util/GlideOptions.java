/*
 * Supplies Glide request options: a cached style for ordinary images and an uncached circular
 * style for avatars, both with the same grey placeholder and error colours.
 */
package com.velbetec.hnn.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载配置
 */
public class GlideOptions {

    /** 普通图片:占位色块,缓存原图和结果 */
    public static RequestOptions getNomalOption() {
        // A new instance on every call, so a caller can add options without affecting other
        // callers.
        return new RequestOptions()
                .placeholder(new ColorDrawable(Color.parseColor("#EEEEEE")))
                .error(new ColorDrawable(Color.parseColor("#D6D6D6")))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /** 头像:圆形,不缓存(更换头像后马上显示新图) */
    public static RequestOptions getNomalOption2() {
        // circleCrop runs on each load, and because both caches are skipped, every load fetches
        // and crops the image again.
        return new RequestOptions()
                .placeholder(new ColorDrawable(Color.parseColor("#EEEEEE")))
                .error(new ColorDrawable(Color.parseColor("#D6D6D6")))
                .circleCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }
}
