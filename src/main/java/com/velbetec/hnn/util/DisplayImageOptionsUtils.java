/*
 * Builds Universal Image Loader display options for the app's screens and hands them out from a
 * lazily created singleton. Every variant starts from the same base builder and overrides at most
 * one or two settings. The shared settings are grey placeholders for loading, empty and failed
 * images, memory and disk caching, EXIF rotation, exact scaling and RGB_565 bitmaps. Each variant
 * is built on its first request and the same object is returned afterwards.
 */
package com.velbetec.hnn.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * 图片加载(ImageLoader)的显示配置
 */
public class DisplayImageOptionsUtils {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static DisplayImageOptionsUtils instance;

    // 加载中、加载失败、地址为空时显示的颜色块
    private static final int COLOR_LOADING = Color.parseColor("#EEEEEE");
    private static final int COLOR_FAIL = Color.parseColor("#D6D6D6");

    private DisplayImageOptions initOptions;
    private DisplayImageOptions homeOptions;
    private DisplayImageOptions options;
    private DisplayImageOptions noCacheOptions;
    private DisplayImageOptions orderOptions;
    private DisplayImageOptions circleOptions;

    /**
     * synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized DisplayImageOptionsUtils getInstance() {
        if (instance == null) {
            instance = new DisplayImageOptionsUtils();
        }
        return instance;
    }

    /**
     * A new builder on each call, so one variant's overrides never leak into another; RGB_565
     * stores 2 bytes per pixel instead of 4, halving bitmap memory but giving up alpha.
     */
    private DisplayImageOptions.Builder builder() {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(new ColorDrawable(COLOR_LOADING))
                .showImageForEmptyUri(new ColorDrawable(COLOR_FAIL))
                .showImageOnFail(new ColorDrawable(COLOR_FAIL))
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565);
    }

    /** 通用配置 */
    public DisplayImageOptions initOptions() {
        if (initOptions == null) {
            initOptions = builder().build();
        }
        return initOptions;
    }

    /** 首页图片:淡入 */
    public DisplayImageOptions showHomeOptions() {
        if (homeOptions == null) {
            // Images fade in over 200 ms.
            homeOptions = builder().displayer(new FadeInBitmapDisplayer(200)).build();
        }
        return homeOptions;
    }

    public DisplayImageOptions showOptions() {
        if (options == null) {
            // Clears the target view before loading, so a recycled view does not keep showing its
            // previous image while it waits.
            options = builder().resetViewBeforeLoading(true).build();
        }
        return options;
    }

    /** 不缓存(每次重新加载) */
    public DisplayImageOptions showNoCacheOptions() {
        if (noCacheOptions == null) {
            // Both caches are switched off after the base builder enables them; a later setter
            // overrides an earlier one.
            noCacheOptions = builder().cacheInMemory(false).cacheOnDisk(false).build();
        }
        return noCacheOptions;
    }

    /** 订单商品图 */
    public DisplayImageOptions showOrderOptions() {
        if (orderOptions == null) {
            // Decodes at a power-of-two subsample instead of the exact size: a 1000px image for a
            // 300px view is halved once to 500px, since halving again would fall below 300.
            orderOptions = builder().imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).build();
        }
        return orderOptions;
    }

    /** 档口logo:与订单商品图相同 */
    public DisplayImageOptions showShopOptions() {
        // Returns the very same cached object as showOrderOptions.
        return showOrderOptions();
    }

    /** 圆形图片 */
    public DisplayImageOptions showCirclePic() {
        if (circleOptions == null) {
            // The bitmap is cropped to a circle when it is drawn.
            circleOptions = builder().displayer(new CircleBitmapDisplayer()).build();
        }
        return circleOptions;
    }
}
