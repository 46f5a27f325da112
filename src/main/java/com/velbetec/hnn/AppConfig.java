/*
 * Adds process-wide state to the framework's BaseApplication: static debug and server flags, one
 * cached thread pool and a static parameter map. Each instance also has slots for two bitmaps, a
 * string, a SparseArray and window layout params, which pages read and write through the getters
 * and setters. Login state is not stored here: isLogin and loginOUt hand off to UserTabShare.
 */
package com.velbetec.hnn;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.WindowManager;

import com.frame.core.BaseApplication;
import com.velbetec.data.share.UserTabShare;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 旧版页面的 Application：后台线程池、页面间传递的数据和登录状态
 */
public class AppConfig extends BaseApplication {

    /**
     * Starts as BuildConfig.DEBUG but is public and not final, so isDebug returns whatever value
     * was last assigned.
     */
    public static boolean DEBUG = BuildConfig.DEBUG;
    /** 当前接口服务器，见 RetroFactory */
    public static int MODEL;
    public static boolean isKill = true;
    public static boolean restart;

    /**
     * A cached pool creates threads as tasks arrive and reuses idle ones. It is one pool shared by
     * every caller of getExecutor.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * getParams_2 returns this HashMap itself, not a copy, so every caller reads and changes the
     * same entries.
     */
    private static final Map<String, Object> params_2 = new HashMap<>();

    /**
     * These instance fields live as long as the Application object, so a stored bitmap stays in
     * memory until it is replaced or set to null.
     */
    private final SparseArray<Object> objectSparseArray = new SparseArray<>();
    private final WindowManager.LayoutParams mywmParams = new WindowManager.LayoutParams();
    private Bitmap adBitmap;
    private Bitmap bitmap;
    private String dataString;

    public static boolean isDebug() {
        return DEBUG;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static Map<String, Object> getParams_2() {
        return params_2;
    }

    public static Resources get_resource() {
        return get_context().getResources();
    }

    public static String getDeviceId_2() {
        // Returns the device's Settings.Secure.ANDROID_ID, read through the application context.
        return Settings.Secure.getString(get_context().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Logging out only clears UserTabShare. The static map and the instance's bitmaps and string
     * keep their values.
     */
    public static void loginOUt() {
        UserTabShare.getInstance().clearAll();
    }

    public boolean isLogin() {
        return UserTabShare.getInstance().isLogin();
    }

    public SparseArray<Object> getObjectSparseArray() {
        return objectSparseArray;
    }

    public WindowManager.LayoutParams getMywmParams() {
        return mywmParams;
    }

    public Bitmap getAdBitmap() {
        return adBitmap;
    }

    public void setAdBitmap(Bitmap adBitmap) {
        this.adBitmap = adBitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getDataString() {
        return dataString;
    }

    public void setDataString(String dataString) {
        this.dataString = dataString;
    }
}
