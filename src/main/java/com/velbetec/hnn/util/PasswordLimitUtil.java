package com.velbetec.hnn.util;

import java.util.regex.Pattern;

/**
 * 密码字符限制:不能有特殊符号和中文
 */
public class PasswordLimitUtil {

    private static final Pattern SPECIAL = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"\\s-]");
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    /** 是否有特殊符号(含空格) */
    public static boolean isSpecial(String str) {
        return str != null && SPECIAL.matcher(str).find();
    }

    /** 是否有中文 */
    public static boolean isChinese(String str) {
        return str != null && CHINESE.matcher(str).find();
    }
}
