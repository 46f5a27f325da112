/*
 * Static helpers for bitmaps: fetching one over HTTP, saving it to a file and registering it with
 * the gallery, reading EXIF rotation, picking a decode sample size, rotating, scaling,
 * JPEG-compressing, starting the system crop screen and loading a bitmap by name from drawables or
 * assets. The methods share no state. The three saveImage overloads funnel into the File-based
 * one. readPictureDegree gives the angle that rotaingImageView takes.
 */
package com.velbetec.hnn.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import com.frame.core.util.utils.ImageUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片工具:下载、保存、旋转、缩放、压缩、裁剪
 */
public class ImageTools {

    /** 下载网络图片,失败返回 null */
    public static Bitmap doGetImage(String url) {
        HttpURLConnection conn = null;
        try {
            // Connect and read timeouts are 10 seconds each. Any failure (bad URL, timeout, HTTP
            // error) is caught below and yields null.
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // Try-with-resources closes the stream before finally disconnects. decodeStream can
            // itself return null when the bytes are not an image.
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** 保存到应用目录下的 dirName 目录,文件名 fileName */
    public static boolean saveImage(Context context, Bitmap bitmap, String dirName, String fileName) {
        // Resolves dirName through FileTools and delegates to the File-based overload.
        return saveImage(context, bitmap, FileTools.instance().getChileFile(dirName), fileName);
    }

    /** 保存到目录 dir,文件名 fileName(jpg) */
    public static boolean saveImage(Context context, Bitmap bitmap, File dir, String fileName) {
        // The format follows the extension, case-insensitively: "a.PNG" is written as PNG, and any
        // other name as JPEG.
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        return ImageUtils.save(bitmap, new File(dir, fileName), format, false);
    }

    /** 保存到应用目录下的 dirName 目录,以时间命名,并加入系统相册 */
    public static boolean saveImage(Context context, Bitmap bitmap, String dirName) {
        // A null bitmap returns false before any file or gallery work.
        if (bitmap == null) {
            return false;
        }
        File dir = FileTools.instance().getChileFile(dirName);
        // The name is the current epoch milliseconds plus ".jpg", so the File overload always
        // picks JPEG here.
        String fileName = System.currentTimeMillis() + ".jpg";
        if (!saveImage(context, bitmap, dir, fileName)) {
            return false;
        }
        File file = new File(dir, fileName);
        // A failed MediaStore insert is only logged. The method still broadcasts and returns true,
        // because the file itself was saved.
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Asks the media scanner to index the saved file. This runs whether or not the insert
        // above succeeded.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    /** 图片的旋转角度 */
    public static int readPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // A missing orientation tag defaults to ORIENTATION_NORMAL and so yields 0. Flipped or
            // transposed orientations also fall to default and give 0.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** 采样率:边长不小于 minSideLength,像素数不超过 maxNumOfPixels(-1 表示不限) */
    public static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        // Works on the bounds in options, so they must already be filled, for example by a decode
        // with inJustDecodeBounds.
        double w = options.outWidth;
        double h = options.outHeight;
        // The smallest factor that keeps pixels under the limit. Example: 4000x3000 with a
        // 1,000,000 limit gives ceil(sqrt(12)) = 4.
        int lowerBound = maxNumOfPixels == -1 ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        // The largest factor that keeps both sides at least minSideLength. With no side limit it
        // is capped at 128.
        int upperBound = minSideLength == -1 ? 128
                : (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));
        int initialSize;
        // When the two limits conflict, the pixel limit wins. When only the side limit is given,
        // upperBound is used.
        if (upperBound < lowerBound) {
            initialSize = lowerBound;
        } else if (maxNumOfPixels == -1 && minSideLength == -1) {
            initialSize = 1;
        } else if (minSideLength == -1) {
            initialSize = lowerBound;
        } else {
            initialSize = upperBound;
        }
        // Up to 8, the value is rounded up to a power of two. For example 3 becomes 4, and the
        // example above stays at 4.
        if (initialSize <= 8) {
            int size = 1;
            while (size < initialSize) {
                size <<= 1;
            }
            return size;
        }
        // Above 8, the value is rounded up to a multiple of 8. For example 10 gives (10+7)/8*8 =
        // 16.
        return (initialSize + 7) / 8 * 8;
    }

    /** 旋转图片 */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        // A null bitmap or a zero angle returns the same instance without creating a new bitmap.
        return bitmap == null || angle == 0 ? bitmap : ImageUtils.getRotateBitmap(bitmap, angle);
    }

    /** 缩放到 width x height */
    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        Matrix matrix = new Matrix();
        // Scales each axis on its own, so the aspect ratio is not kept. For example 200x100 to
        // 100x100 scales x by 0.5 and y by 1.0.
        matrix.postScale((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** jpg 压缩为字节,quality 0-100 */
    public static byte[] zipBitmap(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality is passed straight to compress, which expects 0-100. The result is the complete
        // encoded JPEG.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    /** 打开系统裁剪,结果写回 uri,在 onActivityResult 的 requestCode 中返回 */
    public static void cropImage(Uri uri, int outputX, int outputY, int requestCode, Activity activity) {
        // The crop is fixed to 1:1 and written back into the same uri. With return-data false, the
        // result Intent carries no bitmap, so the caller must read the uri.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // Gives the crop app read and write access to uri, which it needs to load the source and
        // overwrite it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            // Failures such as no app handling the crop action are only logged, and
            // onActivityResult is then never called for requestCode.
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 按名称取图片:先找同名 drawable,再找 assets 中的文件 */
    public static Bitmap getBitmapFromOther(Context context, String name) {
        if (name == null || name.length() == 0) {
            return null;
        }
        // Drops the extension for the resource lookup. For example "icon.png" looks up drawable
        // "icon".
        String resName = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        // getIdentifier returns 0 when no drawable matches, which sends the lookup on to assets.
        int id = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
        if (id != 0) {
            return BitmapFactory.decodeResource(context.getResources(), id);
        }
        // The assets lookup uses the full name with its extension. A missing asset returns null.
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
