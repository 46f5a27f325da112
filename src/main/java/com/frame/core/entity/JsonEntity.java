package com.frame.core.entity;

import java.util.List;

/**
 * A response envelope: whether it succeeded, its code and its message.
 */
public abstract class JsonEntity {

    /**
     * An envelope that carries a list.
     */
    public interface ArrayData<T> {

        List<T> getArrayData();
    }

    public abstract boolean isSuccess();

    public abstract void setSuccess(boolean success);

    public abstract boolean isError();

    public abstract String getMessage();

    public abstract int getCode();

    public abstract void setCode(int code);
}
