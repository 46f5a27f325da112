/*
 * Adds the current token, the app version name and code, and a fixed app type of 2 to outgoing
 * requests, both as dynamic parameters and as HTTP headers, through the two hooks of
 * BaseDynamicInterceptor. Each value is read again on every call, so a token that changes takes
 * effect on the next request without rebuilding the interceptor.
 */
package com.velbetec.hnn.http.interceptor;

import com.velbetec.hnn.utils.helper.UserHelper;
import com.xuexiang.xhttp2.interceptor.BaseDynamicInterceptor;
import com.xuexiang.xutil.app.AppUtils;

import java.util.TreeMap;

import okhttp3.Request;

public class CustomDynamicInterceptor extends BaseDynamicInterceptor<CustomDynamicInterceptor> {
    /**
     * 添加动态参数，参数都是可以变化的
     *
     * @param params 原请求参数
     */
    @Override
    protected TreeMap<String, Object> updateDynamicParams(TreeMap<String, Object> params) {
        // The same token goes under both the "token" and the "Authorization" key, and put replaces
        // any value a caller already set for those keys.
        params.put("token", UserHelper.getToken());
        params.put("Authorization", UserHelper.getToken());
        params.put("appVersion", AppUtils.getAppVersionName());
        // Concatenating with an empty string turns the integer version code into its decimal text,
        // for example 12 becomes "12".
        params.put("x-version-no", AppUtils.getAppVersionCode() + "");//版本号
        params.put("x-app-type", String.valueOf(2));
        return params;
    }

    /**
     * 添加动态Header，Header都是可以变化的
     *
     * @param builder 原Headers
     */
    @Override
    protected Request.Builder updateHeaders(Request.Builder builder) {
        // addHeader appends rather than replaces, so a header of the same name already on the
        // builder is kept alongside this one.
        builder.addHeader("token", UserHelper.getToken());
        builder.addHeader("Authorization", UserHelper.getToken());
        builder.addHeader("appVersion", AppUtils.getAppVersionName());
        builder.addHeader("x-version-no", AppUtils.getAppVersionCode() + "");//版本号
        builder.addHeader("x-app-type", String.valueOf(2));
        return builder;
    }

}
