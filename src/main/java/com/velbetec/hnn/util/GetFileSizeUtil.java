/*
 * Measures a file or a whole directory tree in bytes, and formats a byte count as text for
 * display.
 */
package com.velbetec.hnn.util;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 文件(夹)大小
 */
public class GetFileSizeUtil {

    /** 文件或文件夹大小(字节) */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable directory, which then counts as 0; otherwise
        // recursion sums every file below.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    /** 字节数转为 B、KB、MB、GB */
    public static String formetCacheFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Units step by powers of 1024 and show two decimals: 1023 gives "1023B" and 1536 gives
        // "1.50KB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
