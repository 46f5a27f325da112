/*
 * Builds six-character random strings from a 62-symbol set of digits and letters. It uses one
 * lazily created shared instance backed by SecureRandom.
 */
package com.velbetec.data.utils;

import java.security.SecureRandom;

/**
 * 随机码工具
 */
public class BPUtil {

    private static final char[] CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    private static final int SALT_LENGTH = 6;

    private static BPUtil bpUtil;
    private final SecureRandom random = new SecureRandom();

    private BPUtil() {
    }

    public static BPUtil getInstance() {
        if (bpUtil == null) {
            bpUtil = new BPUtil();
        }
        return bpUtil;
    }

    /**
     * A new salt of letters and digits for each password the app sends.
     */
    public String randomSalt() {
        StringBuilder salt = new StringBuilder();
        for (int i = 0; i < SALT_LENGTH; i++) {
            // nextInt(62) gives an index from 0 to 61 with equal chance, so each character is
            // uniform. A salt therefore has 62^6 = 56,800,235,584 possible values.
            salt.append(CHARS[random.nextInt(CHARS.length)]);
        }
        return salt.toString();
    }
}
