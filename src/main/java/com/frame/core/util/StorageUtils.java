package com.frame.core.util;

import android.content.Context;

import java.io.File;

/**
 * The app's own directories, created when missing.
 */
public class StorageUtils {

    /**
     * A directory under the app's internal files directory.
     */
    public static File getOwnFilesDirectory(Context context, String name) {
        return ensure(new File(context.getFilesDir(), name));
    }

    /**
     * A directory under the app's external files directory, or under the internal one when no
     * external storage is mounted.
     */
    public static File getOwnDataDirectory(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return ensure(new File(base, name));
    }

    private static File ensure(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
