package com.velbetec.hnn.httpold.entity;

/**
 * 接口返回的外层结构：status 为 1 表示成功，其它值时 errMsg 是提示信息。
 * The data part is parsed separately by ResultCallback into the caller's type.
 */
public class ResultEntity {
    private int status;
    private String errMsg;

    public int getStatus() {
        return status;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
