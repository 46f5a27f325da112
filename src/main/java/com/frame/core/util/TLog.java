/*
 * Writes to logcat and keeps the latest 500 lines, each stamped with a month-day time, in a shared
 * list guarded by its own lock. i does nothing at all while DEBUG is false; e always logs and
 * keeps. saveLog snapshots the list and appends it to a file.
 */
package com.frame.core.util;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Logging of the app. i(tag, values...) joins the values after the tag; the last lines are kept
 * in memory so that saveLog can write them to a file.
 */
public class TLog {

    public static final String TAG = "TLog";
    public static boolean DEBUG = true;

    private static final int MAX_LINES = 500;
    private static final List<String> lines = new ArrayList<>();

    public static void i(String msg) {
        i(TAG, (Object) msg);
    }

    public static void i(String tag, Object... values) {
        if (!DEBUG) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Values join with single spaces: i("Net", "code", 200) logs "code 200", and a null value
        // appends "null".
        for (Object value : values) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(value);
        }
        Log.i(tag, sb.toString());
        keep("I/" + tag + ": " + sb);
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
        keep("E/" + TAG + ": " + msg);
    }

    /**
     * Appends the kept lines to the given file.
     */
    public static void saveLog(File file) {
        // Copying under the lock lets the file write run without blocking threads that are
        // logging.
        List<String> copy;
        synchronized (lines) {
            copy = new ArrayList<>(lines);
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // The file is opened in append mode and the kept lines are not cleared, so a later call
        // writes them again along with newer ones.
        try (FileWriter writer = new FileWriter(file, true)) {
            for (String line : copy) {
                writer.write(line);
                writer.write('\n');
            }
        } catch (IOException e) {
            Log.e(TAG, "saveLog failed", e);
        }
    }

    private static void keep(String line) {
        String time = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.US).format(new Date());
        synchronized (lines) {
            // Drops the oldest line once 500 are held, so the list stays at that size.
            if (lines.size() >= MAX_LINES) {
                lines.remove(0);
            }
            lines.add(time + " " + line);
        }
    }
}
