/*
 * Shows a short toast through ToastUtil with the application context, so no Activity is needed.
 */
package com.frame.core.util.utils;

import com.frame.core.BaseApplication;
import com.frame.core.util.ToastUtil;

/**
 * Toasts through the application context.
 */
public class ToastUtils {

    public static void showShort(String msg) {
        ToastUtil.showShort(BaseApplication.get_context(), msg);
    }
}
