/*
 * Bitmap helpers that return new bitmaps or byte arrays without changing the input, except save
 * with recycle set and stackBlur with reuse allowed. Scaling and rotation go through a Matrix and
 * Bitmap.createBitmap. zoomWantSizeImage lowers quality and then size until the bytes fit a limit.
 * stackBlur averages pixels in two one-dimensional passes.
 */
package com.frame.core.util.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmap scaling, rotation, blurring, saving and compression.
 */
public class ImageUtils {

    public static Bitmap getBitmap(String filePath) {
        return filePath == null ? null : BitmapFactory.decodeFile(filePath);
    }

    public static Bitmap scale(Bitmap src, int newWidth, int newHeight) {
        return Bitmap.createScaledBitmap(src, newWidth, newHeight, true);
    }

    /**
     * Scales to fit in width x height, keeping the proportions.
     */
    public static Bitmap zoomBitmap(Bitmap src, int width, int height) {
        // The smaller ratio wins so that both sides fit: 400x200 into 100x100 gives min(0.25, 0.5)
        // = 0.25, so the result is 100x50.
        float scale = Math.min(width / (float) src.getWidth(), height / (float) src.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    public static Bitmap getRotateBitmap(Bitmap src, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // createBitmap sizes the result to the rotated bounds, so rotating 400x200 by 90 degrees
        // gives 200x400.
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    public static boolean save(Bitmap src, File file, Bitmap.CompressFormat format, boolean recycle) {
        if (src == null || file == null) {
            return false;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        boolean ok;
        try (OutputStream out = new FileOutputStream(file)) {
            // Uses quality 100; PNG ignores the quality value.
            ok = src.compress(format, 100, out);
        } catch (IOException e) {
            ok = false;
        }
        // The bitmap is recycled even when compression failed, so the caller must not use src
        // afterwards when recycle is true.
        if (recycle && !src.isRecycled()) {
            src.recycle();
        }
        return ok;
    }

    public static byte[] zoomWantSizeImage(String filePath, Bitmap.CompressFormat format, int maxKb) {
        return zoomWantSizeImage(BitmapFactory.decodeFile(filePath), format, maxKb);
    }

    /**
     * Compresses the bitmap to at most maxKb kilobytes: lowering the quality first, then halving
     * the size.
     */
    public static byte[] zoomWantSizeImage(Bitmap src, Bitmap.CompressFormat format, int maxKb) {
        if (src == null) {
            return null;
        }
        // Long arithmetic keeps a large maxKb from overflowing int; maxKb 100 gives a limit of
        // 102400 bytes.
        long limit = maxKb * 1024L;
        Bitmap bitmap = src;
        while (true) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int quality = 100;
            bitmap.compress(format, quality, out);
            // Quality falls in steps of 10 and stops at 10 (100, 90, ..., 10). For PNG every step
            // gives the same size, so only the halving below shrinks the output.
            while (out.size() > limit && quality > 10) {
                quality -= 10;
                out.reset();
                bitmap.compress(format, quality, out);
            }
            // Returns the bytes once they fit. Once either side is down to 1 pixel it returns the
            // last compression as is, so even a limit of 0 ends the loop.
            if (out.size() <= limit || bitmap.getWidth() <= 1 || bitmap.getHeight() <= 1) {
                return out.toByteArray();
            }
            // Halves both sides and starts again from quality 100: 1000x800 becomes 500x400.
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
        }
    }

    /**
     * Box blur of the given radius, applied to a copy unless canReuseInBitmap.
     */
    public static Bitmap stackBlur(Bitmap src, int radius, boolean canReuseInBitmap) {
        // Works on src itself only when reuse is allowed and src is mutable; otherwise it works on
        // a mutable ARGB_8888 copy.
        Bitmap bitmap = canReuseInBitmap && src.isMutable() ? src : src.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // The horizontal pass reads pixels into tmp, and the vertical pass reads tmp back into
        // pixels, which is then written to the bitmap.
        blurPass(pixels, tmp, w, h, radius, true);
        blurPass(tmp, pixels, w, h, radius, false);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void blurPass(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges and n counts the pixels it holds: radius 2 at
                // i = 0 averages k = 0..2, so n = 3.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    // The unsigned shift keeps alpha in 0..255, so opaque pixels do not give a
                    // negative value.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int index = horizontal ? line * w + i : i * w + line;
                // Integer division truncates each channel's mean.
                out[index] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
