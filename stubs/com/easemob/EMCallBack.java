package com.easemob;

/**
 * Stand-in for Easemob's operation callback: success, failure with a code, or progress.
 */
public interface EMCallBack {

    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
