package com.velbetec.data.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * The envelope of a paged answer together with its response headers (the page number travels in
 * the currentPage header).
 */
public class CommHeaderMapEntity<T> {

    private int code;
    private String msg;
    private T data;
    private Map<String, String> header = new HashMap<>();

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }
}
