/*
 * Holds shared date formats and two helpers: one formats today's date shifted back by a number of
 * days, the other formats a count of epoch seconds as yyyy-MM-dd HH:mm:ss.
 */
package com.velbetec.hnn.utils.helper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeHelper {
    /**
     * 通用的格式化玩意儿
     */
    public static final DateFormat POINT = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
    /**
     * SimpleDateFormat is not synchronized, so these shared instances must not be used from
     * several threads at once.
     */
    public static final DateFormat POLE = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final DateFormat FORMAT0 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);//2016-12-30
    public static final DateFormat FORMAT1 = new SimpleDateFormat("yyyy-MM-dd HH", Locale.CHINA);//2016-12-30 13
    public static final DateFormat FORMAT2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);//2016-12-30 13:30
    public static final DateFormat FORMAT3 = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINA);//12-30 13:30:15
    public static final DateFormat FORMAT4 = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);//12-30 13:30
    public static final DateFormat FORMAT5 = new SimpleDateFormat("MM.dd", Locale.CHINA);//12.30
    private static final DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * 通用的format获取方法，
     *
     * @param offset 需要往前推算的日期的偏移值
     * @param format 格式化工具
     */
    public static String formTime(int offset, DateFormat format) {
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so a day below 1 rolls into the previous month: on 3
        // March with offset 5 the day becomes -2, giving 26 February in a non-leap year. A
        // negative offset moves the date forward.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - offset);
        return format.format(calendar.getTime());
    }

    /**
     * 将秒数换成时间格式
     */
    public static String formTimeToString(int endTime) {
        // The long literal makes the multiplication 64-bit; 1700000000 seconds times 1000 would
        // overflow an int. The result uses the device's default time zone.
        return DEFAULT_FORMAT.format(new Date(endTime * 1000L));
    }
}
