package com.luck.picture.lib.interfaces;

/**
 * Stand-in for PictureSelector's key/value callback: a source path and the path made from it.
 */
public interface OnKeyValueResultCallbackListener {

    void onCallback(String srcPath, String resultPath);
}
