/*
 * Holds app-wide constants: Intent extra keys for passing data between pages, activity result
 * codes, start flags, and the asset file name for the province data.
 */
package com.velbetec.hnn.utils;

public final class Const {

    /**
     * 页面间传递参数常量
     */
    public static final String KEY_ADDRESS_REPLACE = "key_address_replace";
    /**
     * Each key is only a name. The sender and the receiver must use the same constant, or the
     * extra will not be found.
     */
    public static final String KEY_ADDRESS_EDIT = "key_address_edit";
    public static final String KEY_ADDRESS_LIST = "key_address_list";
    public static final String KEY_SETTLE_DETAILS_BEAN = "key_settle_details_bean";
    public static final String KEY_SETTLE_DETAILS_DOMAINID = "key_settle_details_domainid";
    public static final String KEY_SETTLE_DETAILS_METHOD = "key_settle_details_method";
    public static final String KEY_SETTLE2_LIST_TAB_TYPE = "key_settle2_list_tab_type";
    public static final String KEY_SETTLE2_RESULT_BEAN = "key_settle2_result_bean";
    public static final String KEY_GOODS_DETAILS_TYPE ="key_goods_details_type";
    public static final String KEY_GOODS_DETAILS_SHARE ="key_goods_details_share";
    public static final String KEY_GOODS_DETAILS_BEAN ="key_goods_details_bean";
    public static final String KEY_SERVICE_URL = "key_service_url";
    public static final String KEY_ORDER_SN = "key_order_sn";
    public static final String KEY_AFTER_SN="key_after_sn";
    public static final String KEY_ORDER_ORDER_SN="key_order_order_sn";

    public static final String KEY_ORDER_PACKAGE_ID="key_order_package_id";
    /**
     * Activity返回常量
     */
    public static final int KEY_BACK_DATA = 10000;
    /**
     * The two codes have distinct values so that onActivityResult can tell a data result from an
     * address result.
     */
    public static final int KEY_BACK_ADDRESS = 20000;

    /**
     * Activity 启动标记
     */
    public static int KEY_START_ORDER = 0;
    /**
     * These flags are not final. They are mutable global state that any page can read or change,
     * and their values last for the life of the process.
     */
    public static boolean KEY_START_MAIN = true;
    public static boolean KEY_START_ADDRESS = true;

    /**
     * Assets文件地址
     */
    public static final String PROVINCE_ASSET_PATH = "province.json";
}
