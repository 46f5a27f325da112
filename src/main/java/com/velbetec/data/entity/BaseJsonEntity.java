/*
 * Wraps a numeric response code and message for the JsonEntity contract, treating code 0 as
 * success and any other code as an error.
 */
package com.velbetec.data.entity;

import com.frame.core.entity.JsonEntity;

public class BaseJsonEntity extends JsonEntity {

    private int code;
    private String msg;

    public BaseJsonEntity(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public boolean isSuccess() {
        return code == 0;
    }

    @Override
    public void setSuccess(boolean success) {
        // Only 0 or 1 is written here, so an earlier nonzero code such as 5 becomes 1 after
        // setSuccess(false); setCode keeps any other value.
        code = success ? 0 : 1;
    }

    @Override
    public boolean isError() {
        return code != 0;
    }

    @Override
    public String getMessage() {
        // A null message is returned as an empty string.
        return msg == null ? "" : msg;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }
}
