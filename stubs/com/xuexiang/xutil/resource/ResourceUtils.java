// Stand-in for XUtil (com.xuexiang.xutil), written from the app's calls.
package com.xuexiang.xutil.resource;

import com.xuexiang.xutil.XUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * The text of a file in the app's assets, or "" when it cannot be read.
     */
    public static String readStringFromAssert(String fileName) {
        try (InputStream in = XUtil.getContext().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
