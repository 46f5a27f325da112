package com.velbetec.data.utils;

import android.os.Environment;

/**
 * SD卡工具
 */
public class SDcard {

    /**
     * True when external storage is mounted writable.
     */
    public static boolean isSDcardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
