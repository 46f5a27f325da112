/*
 * A success flag plus a nested Result that holds the code. result stays null unless something
 * fills it, so check getResult() before calling getCode().
 */
package com.velbetec.data.model.tools;

/**
 * 拼多多授权码应答
 */
public class PddCodeRespBean {

    private boolean success;
    private Result result;

    public boolean isSuccess() {
        return success;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {

        private String code;

        public String getCode() {
            return code;
        }
    }
}
