/*
 * Input format checks for digits, mobile numbers, email addresses and bank card numbers. Each
 * check returns false for null input.
 */
package com.velbetec.hnn.util;

import com.velbetec.hnn.utils.helper.AppHelper;

import java.util.regex.Pattern;

/**
 * 输入格式校验:数字、手机号、邮箱、银行卡号
 */
public class RegularCheck {

    private static final Pattern NUMERIC = Pattern.compile("^[0-9]+$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /**
     * Bank numbers must be 15 to 19 ASCII digits and nothing else.
     */
    private static final Pattern BANK_NUMBER = Pattern.compile("^[0-9]{15,19}$");

    /** 是否全是数字 */
    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str).matches();
    }

    /** 是否手机号(AppHelper 的手机号规则) */
    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && AppHelper.isChinaPhoneLegal(mobiles);
    }

    /** 是否邮箱 */
    public static boolean isEmailAddress(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /** 是否银行卡号:15-19位数字,16位以上的卡号须通过 Luhn 校验 */
    public static boolean isBankMumber(String number) {
        if (number == null || !BANK_NUMBER.matcher(number).matches()) {
            return false;
        }
        // 15-digit numbers pass on format alone, with no checksum.
        if (number.length() < 16) {
            return true;
        }
        int sum = 0;
        boolean doubleIt = false;
        // Luhn checksum from the rightmost digit, doubling every second digit. For
        // "4111111111111111" the undoubled digits give 8, the doubled 1s give 14 and the doubled 4
        // gives 8, so the total is 30, which is valid.
        for (int i = number.length() - 1; i >= 0; i--) {
            int n = number.charAt(i) - '0';
            if (doubleIt) {
                n *= 2;
                // Subtracting 9 equals adding the two digits. For example 7 doubled is 14, which
                // becomes 5.
                if (n > 9) {
                    n -= 9;
                }
            }
            sum += n;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }
}
