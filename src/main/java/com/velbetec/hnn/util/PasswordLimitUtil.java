/*
 * Password character checks: isSpecial looks for any listed punctuation or whitespace, and the
 * Chinese check is left to the core StringUtils.
 */
package com.velbetec.hnn.util;

import com.frame.core.util.StringUtils;

import java.util.regex.Pattern;

/**
 * 密码字符限制:不能有特殊符号和中文
 */
public class PasswordLimitUtil {

    /**
     * The class covers ASCII punctuation, full-width Chinese punctuation, backslash, double quote,
     * whitespace and hyphen. Letters, digits and underscore do not match.
     */
    private static final Pattern SPECIAL = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"\\s-]");

    /** 是否有特殊符号(含空格) */
    public static boolean isSpecial(String str) {
        // find() matches anywhere in the string, so one symbol flags the whole password. Null
        // counts as no symbol.
        return str != null && SPECIAL.matcher(str).find();
    }

    /** 是否有中文 */
    public static boolean isChinese(String str) {
        return StringUtils.isChinese(str);
    }
}
