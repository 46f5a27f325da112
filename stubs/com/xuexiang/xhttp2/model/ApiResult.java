// Stand-in for XHttp2 (com.xuexiang.xhttp2), written from the app's calls: the answer's envelope,
// filled by gson; the app's CustomApiResult extends it with its own code and message fields.
package com.xuexiang.xhttp2.model;

import com.xuexiang.xhttp2.utils.ApiUtils;

public class ApiResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return getCode() == ApiUtils.getSuccessCode();
    }

    @Override
    public String toString() {
        return "ApiResult{code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}
