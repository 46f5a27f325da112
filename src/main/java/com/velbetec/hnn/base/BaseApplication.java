package com.velbetec.hnn.base;

import android.app.Activity;
import android.content.Context;

import com.velbetec.hnn.MyApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用级的静态帮助:应用 Context(即 MyApp 的)和打开着的商品详情页列表
 */
public class BaseApplication {

    private static final List<Activity> activityList = new ArrayList<>();

    public static Context getContext() {
        return MyApp.getContext();
    }

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public static List<Activity> getActivityList() {
        return activityList;
    }
}
