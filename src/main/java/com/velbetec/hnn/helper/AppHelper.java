/*
 * Static helpers that format dates and amounts in fen, check phone numbers, integers and passwords
 * against regular expressions, turn text into GBK bytes and log heap use. The methods share no
 * mutable state, and the two compiled patterns are reused on every call. The one-argument
 * formPrice calls the two-argument version and then regroups its output with a DecimalFormat.
 */
package com.velbetec.hnn.helper;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class AppHelper {

    /**
     * 是否是中国大陆手机号
     */
    private static final Pattern CHINA_PATTERN = Pattern.compile("^((13[0-9])|(14[0,1,4-9])|(15[0-3,5-9])|(16[2,5,6,7])|(17[0-8])|(18[0-9])|(19[0-3,5-9]))\\d{8}$");

    /**
     * 密码检验规则（字母、数字、特殊字符.~@#$%, 中至少两种组合）
     */
    private static final Pattern CHECK_PASSWORD = Pattern.compile("^(([a-zA-Z]+[0-9]+)|([0-9]+[a-zA-Z]+)|([a-zA-Z]+[.~@#$%,])|([.~@#$%,]+[a-zA-Z])|([0-9]+[.~@#$%,])|([.~@#$%,]+[0-9]))([a-zA-Z0-9.~@#$%,]*)$");

    public static void checkMemory() {
        Runtime r = Runtime.getRuntime();
        // 虚拟机试图使用的最大内存量。
        long maxMem = r.maxMemory();
        // 已使用
        long used = r.totalMemory() - r.freeMemory();

        Log.i("memory", "Dalvik max=" + maxMem / 1024 + " total=" + r.totalMemory() / 1024 + " used=" + used / 1024 + " 3/4 Dalvik max=" + 3 * maxMem / 4 / 1024);
    }

    /**
     * 将日期转成字符串
     */
    public static String formTimeToString(Date time) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CHINA).format(time);
    }

    /**
     * 当前日期往前推 time 天，格式yyyy-MM-dd
     */
    public static String formTime(int time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();

        // Calendar is lenient by default, so a day below 1 rolls back into earlier months: on
        // March 3 with time 5 the day becomes -2, which normalises to February 26 in a non-leap
        // year.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - time);
        return sdf.format(calendar.getTime());
    }


    /**
     * 将时间戳（秒）转成日期格式字符串
     * 格式yyyy-MM-dd HH:mm:ss
     */
    public static String formTimeToString(int timeStamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA);
        // Multiplying by 1000L makes the product a long; an int product would overflow for any
        // timestamp above about 2,147,483 seconds.
        return format.format(new Date(timeStamp * 1000L));
    }

    /**
     * 转成date类型，解析失败返回当前时间
     */
    public static Date formTimeDate(String time) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CHINA);
        try {
            return dateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }


    /**
     * 参数单位为分
     * 为 true 则去掉小数末尾的零，如：1230 -> 12.3，1200 -> 12
     * 为 false 则保留两位小数，如：1200 -> 12.00
     */
    public static String formPrice(int price, boolean noDecimal) {
        // Java's % keeps the sign of the dividend, so -1230 % 100 is -30 and abs gives 30. The
        // minus sign is therefore added separately, as in -1230 -> "-12.30" and -50 -> "-0.50".
        int left = Math.abs(price % 100);

        // Integer division truncates toward zero, so -1230 / 100 is -12, and the abs leaves 12 to
        // follow the sign added separately.
        String result = (price < 0 ? "-" : "") + Math.abs(price / 100);
        if (noDecimal) {
            if (left > 0) {
                // With noDecimal, 1230 gives left 30, a multiple of ten, so one digit is kept:
                // 12.3. 1205 gives left 5, printed as 0 then 5: 12.05. 1200 has left 0 and stays
                // 12.
                if (left % 10 == 0) {
                    result = String.format("%s.%s", result, left / 10);
                } else {
                    result = String.format("%s.%s%s", result, left / 10, left % 10);
                }
            }
        } else {
            result = String.format("%s.%s%s", result, left / 10, left % 10);
        }
        return result;
    }

    /**
     * 显示1位小数
     */
    public static String form2Price(int price) {
        int left = Math.abs(price % 100);
        // The hundredths digit is dropped, not rounded, so 1259 gives 12.5 and -1250 gives -12.5.
        return String.format("%s.%s", String.valueOf(price / 100), left / 10);
    }

    /**
     * 参数单位为分
     * 0 返回0.00，绝对值小于100 返回0.xx，否则按千分位格式保留两位小数
     */
    public static String formPrice(int newPrice) {
        if (newPrice == 0) {
            return "0.00";
        }

        int p = newPrice > 0 ? newPrice : Math.abs(newPrice);

        if (p < 100) {
            return formPrice(newPrice, false);
        }

        // Amounts of 100 or more are formatted unsigned, parsed back to a double and regrouped,
        // and then the sign is prefixed: 123456 becomes 1234.56 and then 1,234.56, and -123456
        // becomes -1,234.56.
        double d = Double.parseDouble(formPrice(p, false));
        DecimalFormat df = new DecimalFormat("#,###.00");
        if (newPrice > 0) {
            return df.format(d);
        } else {
            return String.format("-%s", df.format(d));
        }

    }


    /**
     * 字符串转成GBK编码的字节，失败返回null
     */
    public static byte[] strTobytes(String content) {
        byte[] bs = null;
        try {
            bs = new String(content.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8).getBytes("gbk");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return bs;

    }

    public static boolean isInteger(String str) {
        // The + requires at least one digit, so "", "+" and "-" do not match. There is no length
        // limit, so a match does not mean the value fits in an int.
        Pattern pattern = Pattern.compile("^[-+]?[\\d]+$");
        return pattern.matcher(str).matches();
    }

    /**
     * 验证手机号码
     */
    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        return CHINA_PATTERN.matcher(str).matches();
    }

    /**
     * 验证密码是否合法
     */
    public static boolean checkPassword(String str) {
        // The leading group needs a run of one kind of character followed directly by another
        // kind, so ab12 and 1a match while abcd and 1234 do not. There is no length limit, and any
        // character outside the allowed set rejects the string.
        return CHECK_PASSWORD.matcher(str).matches();
    }
}
