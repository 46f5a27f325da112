// Stand-in for XHttp2 (com.xuexiang.xhttp2), written from the app's calls: every failure of a
// request (network, HTTP status, unreadable answer, failure code in the envelope) reaches the
// caller as one of these, carrying the server's message where it gave one.
package com.xuexiang.xhttp2.exception;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import retrofit2.HttpException;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }

    public ApiException(Throwable cause, String message) {
        super(message, cause);
    }

    public String getDisplayMessage() {
        return getMessage();
    }

    /**
     * Turns any throwable of a request into an ApiException; one is passed through.
     */
    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            String body = null;
            try {
                if (http.response() != null && http.response().errorBody() != null) {
                    body = http.response().errorBody().string();
                }
            } catch (IOException ignored) {
            }
            return httpError(e, http.code(), http.message(), body);
        }
        if (e instanceof com.google.gson.JsonParseException || e instanceof IllegalStateException) {
            return new ApiException(e, "数据解析错误");
        }
        if (e instanceof IOException) {
            return new ApiException(e, "网络连接失败，请检查网络");
        }
        return new ApiException(e, e.getMessage() != null ? e.getMessage() : e.toString());
    }

    /**
     * An HTTP status other than 2xx; the message is the body's "errMsg"/"msg" when it is JSON.
     */
    public static ApiException httpError(Throwable cause, int status, String reason, String body) {
        String message = reason;
        if (body != null) {
            try {
                JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                if (json.has("errMsg") && !json.get("errMsg").isJsonNull()) {
                    message = json.get("errMsg").getAsString();
                } else if (json.has("msg") && !json.get("msg").isJsonNull()) {
                    message = json.get("msg").getAsString();
                }
            } catch (RuntimeException ignored) {
            }
        }
        if (message == null || message.isEmpty()) {
            message = "HTTP " + status;
        }
        return new ApiException(cause, message);
    }
}
