package com.luck.picture.lib.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for PictureSelector's sandbox helper: copies a picked item (a content address or a
 * file path) into the app's own storage, where the app can read it as a file.
 */
public final class SandboxTransformUtils {

    private SandboxTransformUtils() {
    }

    /** The copy's absolute path, or null when the source can't be read. */
    public static String copyPathToSandbox(Context context, String srcPath, String mineType) {
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mineType);
        File dir = new File(context.getFilesDir(), "Sandbox");
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + Math.abs(srcPath.hashCode())
                + (ext == null ? "" : "." + ext));
        try (InputStream in = srcPath.startsWith("content:") || srcPath.startsWith("file:")
                ? context.getContentResolver().openInputStream(Uri.parse(srcPath))
                : new FileInputStream(srcPath);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            Log.e("SandboxTransformUtils", "copy " + srcPath, e);
            return null;
        }
    }
}
