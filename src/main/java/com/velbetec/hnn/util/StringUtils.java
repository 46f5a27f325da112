/*
 * Blank checks and password form validation. Each check finds the first failing rule, puts its
 * message in the given TextView, makes it visible and returns false, or returns true.
 */
package com.velbetec.hnn.util;

import android.view.View;
import android.widget.TextView;

/**
 * 字符串判断和密码输入校验
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        // Whitespace-only strings count as empty.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isMobileNO(String mobile) {
        return RegularCheck.isMobileNO(mobile);
    }

    /** 密码校验:不能为空、6-20位、不能有特殊符号和中文;不通过时在 tvError 显示原因 */
    public static boolean checkEtPassword(TextView tvError, String password) {
        String error = null;
        // Rules are checked in this order and the first failure wins. For example "ab c" is
        // reported as a special symbol, not as too short.
        if (isEmpty(password)) {
            error = "*密码不能为空";
        } else if (PasswordLimitUtil.isSpecial(password)) {
            error = "*不能输入有特殊符号的密码";
        } else if (PasswordLimitUtil.isChinese(password)) {
            error = "*不能输入有中文的密码";
        } else if (password.length() < 6) {
            error = "*密码数不能小于6位";
        } else if (password.length() > 20) {
            error = "*密码数不能超过20位";
        }
        return showError(tvError, error);
    }

    /** 两次输入的密码须一致 */
    public static boolean checkEtConPaw(TextView tvError, String password, String confirm) {
        String error = null;
        if (isEmpty(confirm)) {
            error = "*请再次输入密码";
        } else if (!confirm.equals(password)) {
            error = "*两次输入的密码不一致";
        }
        return showError(tvError, error);
    }

    private static boolean showError(TextView tvError, String error) {
        // On success, tvError is left as it is and any earlier message is not hidden.
        if (error == null) {
            return true;
        }
        tvError.setText(error);
        tvError.setVisibility(View.VISIBLE);
        return false;
    }
}
