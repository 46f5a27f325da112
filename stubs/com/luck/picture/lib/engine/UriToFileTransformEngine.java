package com.luck.picture.lib.engine;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

/**
 * Stand-in for PictureSelector's hook that turns a picked content address into a file the app
 * can read, reporting it through the callback.
 */
public interface UriToFileTransformEngine {

    void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call);
}
