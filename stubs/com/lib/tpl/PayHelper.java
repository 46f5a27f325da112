package com.lib.tpl;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lib.tpl.pay.WpayEntity;
import com.lib.tpl.pay.alipay.AlipayCallback;

/**
 * Stand-in for the third-party module's pay helper. Payment is not rebuilt: an Alipay payment
 * answers "not paid" (fault) on the main thread; a WeChat payment never reaches WeChat, so no
 * result comes and the order stays unpaid.
 */
public class PayHelper {

    public void aliPay(Activity activity, String payInfo, AlipayCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::fault);
        }
    }

    public void weichatPay(Context context, WpayEntity entity) {
    }
}
