package com.iflytek.cloud;

/**
 * Stand-in for iFlytek's engine start callback: the start result code, 0 when the engine is ready.
 */
public interface InitListener {

    void onInit(int code);
}
