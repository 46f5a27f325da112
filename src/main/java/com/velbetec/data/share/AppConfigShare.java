/*
 * Reads and writes app-wide settings in the app_config preferences file through
 * SharedPreferencesUtil. Version, configuration, coupon time and language go through encryptSave
 * and decryptLoad, while message flags, update mode, the selected API and the developer and
 * camera-guide flags are stored as plain booleans or ints. The instance holds no state of its own;
 * each call fetches the preferences helper again with the application context. RetroFactory reads
 * getCurrentApi when it builds its service.
 */
package com.velbetec.data.share;

import com.frame.core.BaseApplication;
import com.frame.core.util.SharedPreferencesUtil;
import com.frame.core.util.TLog;

/**
 * app配置
 */
public class AppConfigShare {
    private static AppConfigShare appConfigShare;

    private AppConfigShare() {
    }

    /**
     * Lazy singleton; the instance has no fields, so all state lives in the preferences file.
     */
    public static AppConfigShare getInstance() {
        if (appConfigShare == null) {
            appConfigShare = new AppConfigShare();
        }
        return appConfigShare;
    }

    public String getVersion() {
        String version = getShare().decryptLoad("version");
        // The underscore suffix makes a null or empty version still visible in the log, for
        // example null_ or _.
        TLog.i("version1",version+"_");
        return version;
    }

    public String getConfiguration() {
        return getShare().decryptLoad("configuration");
    }

    /**
     * true:自动更新
     * false:手动更新
     * @return
     */
    public boolean isAutoUpdate(){
        return getShare().loadBooleanSharedPreference("isAutoUpdate");
    }

    public boolean hasMsg() {
        return getShare().loadBooleanSharedPreference("hasMsg");
    }

    public boolean hasOrderMsg() {
        return getShare().loadBooleanSharedPreference("hasOrderMsg");
    }

    public boolean hasOtherMsg() {
        return getShare().loadBooleanSharedPreference("hasOtherMsg");
    }

    public void saveOrderMsg(boolean statu) {
        getShare().saveSharedPreferences("hasOrderMsg",statu);
    }

    public void saveOtherMsg(boolean statu) {
        getShare().saveSharedPreferences("hasOtherMsg",statu);
    }
    public void saveConfiguration(String response) {
        getShare().encryptSave("configuration", response);
    }

    public void saveVersion(String version) {
        TLog.i("version2",version);
        getShare().encryptSave("version", version);
    }

    public void saveMsgStatu(boolean status) {
        getShare().saveSharedPreferences("hasMsg", status);
    }

    /**
     * RetroFactory maps 0 to baseUrl, 1 to debugUrl and 2 to testUrl, but reads this value only
     * when it next builds its service, so RetroFactory.destroy is needed before the new choice
     * applies.
     */
    public void saveCurrentApi(int currentApi) {
        getShare().saveSharedPreferences("currentApi", currentApi);
    }

    public int getCurrentApi() {
        return getShare().loadIntSharedPreference("currentApi");
    }

    /**
     * Both this getter and saveCouponTime use the key recodeCouponTime.
     */
    public String getCouonTime() {
        return getShare().decryptLoad("recodeCouponTime");
    }

    public void saveCouponTime(String timeNode) {
        getShare().encryptSave("recodeCouponTime", timeNode);
    }

    public boolean isShowDev() {
        return getShare().loadBooleanSharedPreference("isShowDev");
    }

    public void saveShowDev(boolean isShowDev) {
        getShare().saveSharedPreferences("isShowDev", isShowDev);
    }

    public String getLanguage() {
        return getShare().decryptLoad("iat_language");
    }

    public void saveLanguage(String language) {
        getShare().encryptSave("iat_language", language);
    }

    public boolean isShareShowLogo() {
        return getShare().loadBooleanSharedPreference("isShareShowLogo");
    }

    public void saveShareShowLogo(boolean showLogo) {
        getShare().saveSharedPreferences("isShareShowLogo", showLogo);
    }

    /**
     * Stored under isShowCameraGuide even though the methods speak of hiding it; isHideCameraGuide
     * reads the same key, so the two stay consistent.
     */
    public void saveHideCameraGuide(boolean showGuide) {
        getShare().saveSharedPreferences("isShowCameraGuide", showGuide);
    }

    public boolean isHideCameraGuide() {
        return getShare().loadBooleanSharedPreference("isShowCameraGuide");
    }

    /**
     * Every accessor goes through here, so the file name app_config is the one place that decides
     * where these settings live.
     */
    private SharedPreferencesUtil getShare() {
        return SharedPreferencesUtil.getInstance(BaseApplication.get_context(), "app_config");
    }
}
