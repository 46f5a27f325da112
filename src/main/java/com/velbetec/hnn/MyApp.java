/*
 * Sets up the app's libraries in onCreate in this order: the parent's setup, XUtil, LitePal, XHttp
 * (base URL, success code, interceptor), Universal Image Loader with default settings, then the
 * SmartRefreshLayout footer. It keeps itself in a static field for getContext. It also holds a
 * static list of activities that callers add to.
 */
package com.velbetec.hnn;

import android.app.Activity;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velbetec.hnn.http.interceptor.CustomDynamicInterceptor;
import com.velbetec.hnn.httpold.CommonConst;
import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xutil.XUtil;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：网络请求（XHttp）与图片加载的初始化；它同时是旧版页面的 AppConfig
 */
public class MyApp extends AppConfig {

    private static Context context;
    private static final List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set right after super.onCreate, so getContext returns this application from then on.
        // Before this point it returns null.
        context = this;
        XUtil.init(this);
        LitePal.initialize(this);
        XHttpSDK.init(this);
        XHttpSDK.setBaseUrl(CommonConst.getBaseHttpUrl());
        // XHttp treats a reply whose code is 1 as success.
        XHttpSDK.setSuccessCode(1);
        XHttpSDK.addInterceptor(new CustomDynamicInterceptor());
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // 列表的加载更多尾部：没有尾部时 finishLoadMore 结束不了加载
        SmartRefreshLayout.setDefaultRefreshFooterCreator((ctx, layout) -> new ClassicsFooter(ctx));
    }

    public static Context getContext() {
        return context;
    }

    /**
     * getActivityList returns this same list, so an activity added here is visible to every caller
     * of that getter.
     */
    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public static List<Activity> getActivityList() {
        return activityList;
    }
}
