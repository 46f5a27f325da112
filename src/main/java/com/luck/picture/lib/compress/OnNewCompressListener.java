/*
 * Callback contract for compressing one source: start, success with output, or failure.
 */
package com.luck.picture.lib.compress;

import java.io.File;

public interface OnNewCompressListener {

    void onStart();

    void onSuccess(String source,File compressFile);

    void onError(String source,Throwable e);
}
