/*
 * Adds path and media helpers to the cache FileManager, reached through a lazily created
 * singleton. getPath turns a picker Uri into a filesystem path according to its scheme. File URIs
 * give their own path, and documents from the external storage, downloads and media providers map
 * to a path or a content query. Other content URIs are queried directly for their data column, and
 * anything unresolved gives null. getImageContentUri goes the other way, looking up a file's
 * media-library id or falling back to a FileProvider URI.
 */
package com.velbetec.hnn.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.frame.core.util.utils.FileUtils;
import com.frame.core.util.utils.ImageUtils;
import com.velbetec.data.cache.FileManager;

import java.io.File;

/**
 * 文件工具:应用目录、Uri 转路径、复制、保存图片
 */
public class FileTools extends FileManager {

    private static FileTools instance;

    /**
     * synchronized so that concurrent first calls still share one instance.
     */
    public static synchronized FileTools instance() {
        if (instance == null) {
            instance = new FileTools();
        }
        return instance;
    }

    /** 应用主目录 */
    public File getAppMainFile() {
        return getMainDirectory();
    }

    /** 由 Uri 得到文件路径(file、content、文档 Uri) */
    public String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    // Example: "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg" and is
                    // resolved against the parent of getMainDirectory, which assumes that
                    // directory sits directly in the storage root.
                    return getMainDirectory().getParent() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                try {
                    // Download document ids are expected to be numeric; any other id makes
                    // parseLong throw, and null is returned.
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // Media ids look like "image:42": the prefix picks the table (images by default)
                // and the number is matched against _id.
                String[] split = docId.split(":");
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // A missing number is passed as an empty argument instead of failing on the array
                // index.
                return getDataColumn(context, contentUri, "_id=?", new String[]{split.length > 1 ? split[1] : ""});
            }
        }
        // Reached by plain content URIs, by document URIs from other providers, and by non-primary
        // external storage documents.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    /**
     * Reads the _data column of the first matching row; a null cursor, no row, a missing column or
     * any query error gives null, and the error is printed.
     */
    private String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.Images.Media.DATA;
        // try-with-resources closes the cursor on every path, including exceptions.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** 复制文件 */
    public boolean copyFile(String oldPath, String newPath) {
        return FileUtils.copyFile(oldPath, newPath, null);
    }

    /** 保存图片到 dir/name,返回文件路径,失败返回 null */
    public String saveBitmap(Bitmap bitmap, String dir, String name) {
        File file = new File(dir, name);
        // Returns the absolute path only when save reports success.
        return ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG, false) ? file.getAbsolutePath() : null;
    }

    /** 文件在媒体库中的 content Uri,没有则加入媒体库 */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        // Finds the file in the media store by matching its absolute path against the data column.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                // The row id is appended to the images URI, so id 42 gives the images media URI
                // ending in /42.
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the lookup failed or found no row; a file that does not exist gives null.
        if (imageFile.exists()) {
            // since Android 10 the media library's file path (_data) can't be written: the file is shared through the
            // app's FileProvider instead
            return FileProvider.getUriForFile(context, "com.velbetec.hnn.provider", imageFile);
        }
        return null;
    }
}
