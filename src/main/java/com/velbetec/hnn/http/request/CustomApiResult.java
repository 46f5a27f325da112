/*
 * Response envelope that takes its result code and message from its own status and errMsg fields
 * instead of the base ApiResult ones, and counts only status 1 as success.
 */
package com.velbetec.hnn.http.request;

import com.xuexiang.xhttp2.model.ApiResult;

/**
 * 接口返回的数据的基础封装类
 */
public class CustomApiResult<T> extends ApiResult<T> {
    private int status;
    private String errMsg;

    /**
     * Both setters return this so code and message can be set in one chained call.
     */
    public CustomApiResult<T> setErrorCode(int code) {
        status = code;
        return this;
    }

    public CustomApiResult<T> setErrorInfo(String info) {
        errMsg = info;
        return this;
    }

    @Override
    public int getCode() {
        return status;
    }

    @Override
    public String getMsg() {
        return errMsg;
    }

    @Override
    public boolean isSuccess() {
        // Example: status 0 or 200 gives false; only 1 gives true.
        return status == 1;
    }

    @Override
    public String toString() {
        return "ApiResult{" + "errorCode='" + status + '\'' + ", errorInfo='" + errMsg + '\'' + '}';
    }
}
