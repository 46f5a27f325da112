/*
 * Sends named analytics events to Umeng's MobclickAgent, with one public method for each event id.
 * Every public method only picks an id, and for the last five methods also a label, then hands
 * them to one of the two private onEvent overloads. Those overloads hold the debug check, so
 * adding an event needs just one more one-line method.
 */
package com.velbetec.hnn.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.velbetec.hnn.AppConfig;

/**
 * 友盟统计事件(调试时不统计,与页面统计一致)
 */
public class EventUtils {

    /**
     * Count-only event; in a debug build it returns before the agent is called.
     */
    private static void onEvent(Context context, String eventId) {
        if (AppConfig.isDebug()) {
            return;
        }
        MobclickAgent.onEvent(context, eventId);
    }

    /**
     * Labelled event: String.valueOf turns the label into text, so a null label is sent as the
     * text "null".
     */
    private static void onEvent(Context context, String eventId, Object label) {
        if (AppConfig.isDebug()) {
            return;
        }
        MobclickAgent.onEvent(context, eventId, String.valueOf(label));
    }

    /**
     * Each id is a fixed string literal, and the same string must be used wherever reports are
     * read.
     */
    public static void aliPayEvent(Context context) {
        onEvent(context, "pay_alipay");
    }

    public static void cityEvent(Context context) {
        onEvent(context, "city");
    }

    public static void commonLoginEvent(Context context) {
        onEvent(context, "login_common");
    }

    public static void createOrderChangeClickEvent(Context context) {
        onEvent(context, "create_order_change");
    }

    /**
     * Reports the same change click as createOrderChangeClickEvent, but under its own id.
     */
    public static void createOrderChangeClickEvent2(Context context) {
        onEvent(context, "create_order_change2");
    }

    public static void createOrderGoOnClickEvent(Context context) {
        onEvent(context, "create_order_go_on");
    }

    public static void myUploadClickEvent(Context context) {
        onEvent(context, "click_my_upload");
    }

    public static void newClickEvent(Context context) {
        onEvent(context, "click_new");
    }

    public static void payEvent(Context context) {
        onEvent(context, "pay");
    }

    public static void qqLoginEvent(Context context) {
        onEvent(context, "login_qq");
    }

    public static void qualityClickEvent(Context context) {
        onEvent(context, "click_quality");
    }

    public static void registerClickEvent(Context context) {
        onEvent(context, "click_register");
    }

    public static void searchClickEvent(Context context) {
        onEvent(context, "click_search");
    }

    public static void searchImageClickEvent(Context context) {
        onEvent(context, "click_search_image");
    }

    public static void searchShopEvent(Context context) {
        onEvent(context, "search_shop");
    }

    public static void shareQzoneImage(Context context) {
        onEvent(context, "share_qzone_image");
    }

    public static void shareWxImage(Context context) {
        onEvent(context, "share_wx_image");
    }

    public static void shipaiClickEvent(Context context) {
        onEvent(context, "click_shipai");
    }

    public static void sinaLoginEvent(Context context) {
        onEvent(context, "login_sina");
    }

    public static void sufaClickEvent(Context context) {
        onEvent(context, "click_sufa");
    }

    public static void tbLoginEvent(Context context) {
        onEvent(context, "login_taobao");
    }

    public static void upLoadPddClickEvent(Context context) {
        onEvent(context, "upload_pdd");
    }

    public static void upLoadTbClickEvent(Context context) {
        onEvent(context, "upload_taobao");
    }

    public static void upLoadWxClickEvent(Context context) {
        onEvent(context, "upload_wx");
    }

    public static void weihuoClickEvent(Context context) {
        onEvent(context, "click_weihuo");
    }

    public static void wtClickWTEvent(Context context) {
        onEvent(context, "click_wt");
    }

    public static void wxLoginEvent(Context context) {
        onEvent(context, "login_wx");
    }

    public static void wxPayEvent(Context context) {
        onEvent(context, "pay_wx");
    }

    public static void youxuanClickEvent(Context context) {
        onEvent(context, "click_youxuan");
    }

    /**
     * From here down, each method passes its argument as the event's label.
     */
    public static void categoryEvent(Context context, String label) {
        onEvent(context, "category", label);
    }

    /**
     * Integer labels are sent as text, so 42 arrives as "42".
     */
    public static void goodsdetailClickEvent(Context context, Integer label) {
        onEvent(context, "click_goods_detail", label);
    }

    public static void registerEvent(Context context, String label) {
        onEvent(context, "register", label);
    }

    /**
     * Same Integer-to-text conversion as goodsdetailClickEvent.
     */
    public static void shopdetailClickEvent(Context context, Integer label) {
        onEvent(context, "click_shop_detail", label);
    }

    /**
     * String labels are sent unchanged.
     */
    public static void webClickEvent(Context context, String label) {
        onEvent(context, "click_web", label);
    }
}
