package com.velbetec.data.entity;

import com.frame.core.gson.GsonFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Envelope of every legacy answer: code 0 is success, msg is the server's message and data the
 * payload.
 */
public class CommJsonEntity<T> {

    private int code;
    private String msg;
    private T data;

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

    /**
     * Data parsed without a type (maps and lists) is turned into the given class through its JSON
     * tree. Null stays null.
     */
    public static Object convertData(Object data, Type type) {
        if (data == null) {
            return null;
        }
        Gson gson = GsonFactory.buildGson();
        return gson.fromJson(gson.toJsonTree(data), type);
    }

    public static Object convertData(Object data, TypeToken<?> typeToken) {
        return convertData(data, typeToken.getType());
    }
}
