package com.luck.picture.lib.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.luck.picture.lib.compress.OnNewCompressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the picture module's image compress engine: scales an image down to at most 1280
 * pixels on its long side and stores it as a JPEG (quality 80) in the app's cache.
 */
public class ImageFileCompressEngine implements CompressFileEngine {
    private static final int MAX_SIDE = 1280;

    @Override
    public void onStartCompress(Context context, String source, OnNewCompressListener listener) {
        listener.onStart();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source, options);
        if (bitmap == null) {
            listener.onError(source, new IOException("not an image: " + source));
            return;
        }
        File dir = new File(context.getCacheDir(), "compress");
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + new File(source).getName() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            listener.onSuccess(source, out);
        } catch (IOException e) {
            listener.onError(source, e);
        } finally {
            bitmap.recycle();
        }
    }
}
