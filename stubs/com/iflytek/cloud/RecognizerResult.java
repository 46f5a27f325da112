package com.iflytek.cloud;

/**
 * Stand-in for iFlytek's recognition result: one part of the recognised text, as the engine's
 * JSON.
 */
public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
