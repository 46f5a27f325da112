package com.luck.picture.lib.engine;

import android.content.Context;

import com.luck.picture.lib.compress.OnNewCompressListener;

/**
 * Stand-in for PictureSelector's compress hook: compresses one picked image file and reports the
 * compressed file, or the error, through the listener before returning.
 */
public interface CompressFileEngine {

    void onStartCompress(Context context, String source, OnNewCompressListener listener);
}
