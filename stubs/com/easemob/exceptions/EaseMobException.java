package com.easemob.exceptions;

/**
 * Stand-in for Easemob's failure: a code and a message.
 */
public class EaseMobException extends Exception {
    private final int errorCode;

    public EaseMobException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
