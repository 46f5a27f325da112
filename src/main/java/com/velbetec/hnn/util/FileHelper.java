/*
 * Returns the app's main directory by delegating to the FileTools singleton.
 */
package com.velbetec.hnn.util;

import java.io.File;

/**
 * 应用文件目录
 */
public class FileHelper {

    /** 应用主目录 */
    public static File getAppMainFile() {
        return FileTools.instance().getAppMainFile();
    }
}
