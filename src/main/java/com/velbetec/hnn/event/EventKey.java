/*
 * Defines string keys that name events across the app, grouped by the feature that uses them. The
 * class holds only constants; nothing here ties a key to a payload type or to the code that sends
 * or handles it. Each value is distinct, so code that matches keys by string equality sees every
 * key as separate.
 */
package com.velbetec.hnn.event;

public class EventKey {
    /**
     * These three keys share the EVENT_ONE_/EVENT_SCAN_ naming but have no comment describing
     * their use.
     */
    public static final String EVENT_ONE_BY_ONE = "event_one_by_one";
    public static final String EVENT_ONE_BY_MORE = "event_one_by_more";
    public static final String EVENT_SCAN_ONE_SCAN = "event_scan_one_scan";

    //搜索金额
    public final static String EVENT_SEARCH_FOR_MONEY = "event_search_for_money";
    //支付1
    public final static String EVENT_WECHAT_FOR_PAYMENT1 = "event_wechat_for_payment_1";
    /**
     * Payment keys come in numbered sets of three for each channel: WeChat here and Alipay below.
     */
    public final static String EVENT_WECHAT_FOR_PAYMENT2 = "event_wechat_for_payment_2";
    public final static String EVENT_WECHAT_FOR_PAYMENT3 = "event_wechat_for_payment_3";
    /**
     * The Alipay set uses the same numbering 1 to 3 as the WeChat set above.
     */
    public final static String EVENT_ALIPAY_FOR_PAYMENT1 = "event_alipay_for_payment_1";
    public final static String EVENT_ALIPAY_FOR_PAYMENT2 = "event_alipay_for_payment_2";
    public final static String EVENT_ALIPAY_FOR_PAYMENT3 = "event_alipay_for_payment_3";
    //退款
    public final static String EVENT_REFUND_CAUSE = "event_refund_cause";
    //默认地址
    public final static String EVENT_DEFAULT_ADDRESS = "event_default_address";
    //跳转回退
    public final static String EVENT_BACK_MAINTHREAD = "event_back_mainthread";
    /**
     * Paired with EVENT_BACK_MAINTHREAD as the second of the two back-navigation keys.
     */
    public final static String EVENT_BACK_NORMAL = "event_back_normal";
    //清空
    public final static String EVENT_CLEAR = "event_clear";
    /**
     * EVENT_HAVE_DATA and EVENT_NO_DATA form a pair for whether content is present.
     */
    public final static String EVENT_HAVE_DATA = "event_have_data";
    public final static String EVENT_NO_DATA = "event_no_data";
    //修改密码
    public final static String EVENT_UPDATE_PASSWORD = "event_update_password";
    //修改邮箱
    public final static String EVENT_UPDATE_EMAIL = "event_update_email";
    //关闭指定页面
    public final static String EVENT_CLOSE_PAGE = "event_close_page";
    /**
     * The two refresh keys cover a channel list and the user's info.
     */
    public final static String EVENT_REFRESH_CHANNEL = "event_refresh_channel";
    public final static String EVENT_REFRESH_USERINFO = "event_refresh_userinfo";
    //获取tiktok授权后的店铺列表
    public final static String EVENT_TIKTOK_AUTHORIZATION_SHOPS = "event_tiktok_authorization_shops";
    /**
     * Sits beside the authorization key as a second key for fetching shops.
     */
    public final static String EVENT_TIKTOK_GET_SHOPS = "event_tiktok_get_shops";
    //购物车刷新
    public final static String EVENT_REFRESH_CART = "event_refresh_cart";
    /**
     * The order refresh keys cover the list and the details separately.
     */
    public final static String EVENT_REFRESH_ORDER_LIST = "event_refresh_order_list";
    public final static String EVENT_REFRESH_ORDER_DETAILS = "event_refresh_order_details";
    /**
     * Stands apart from the refresh keys; its value repeats the constant's name in lower case.
     */
    public final static String EVENT_GOODS_STOCK_OUT_PATCH = "event_goods_stock_out_patch";
}
