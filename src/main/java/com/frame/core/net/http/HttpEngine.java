/*
 * Sends requests over HttpURLConnection in two steps: getConnection opens and configures the
 * connection and writes any body, then getEntityBody reads the reply as text. Connect and read
 * timeouts are 30 seconds each.
 */
package com.frame.core.net.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Plain HttpURLConnection requests.
 */
public class HttpEngine {

    private static final int TIMEOUT_MILLIS = 30000;
    private static final HttpEngine instance = new HttpEngine();

    public static HttpEngine getInstance() {
        return instance;
    }

    /**
     * Opens the connection with the headers and sends the body (when there is one).
     */
    public HttpURLConnection getConnection(String method, String url, String body, Map<String, String> headers)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        connection.setUseCaches(false);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        // A GET never writes a body, even when one is passed; other methods write it as UTF-8, and
        // the stream is closed before the connection is returned.
        if (body != null && !"GET".equalsIgnoreCase(method)) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return connection;
    }

    /**
     * The response body as UTF-8 text (the error body for an error status).
     */
    public String getEntityBody(HttpURLConnection connection) throws IOException {
        // getResponseCode sends the request if it has not gone yet; for status 400 and above the
        // body is on the error stream, which is null when the server sent no body.
        InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 8 KB chunks to end of stream, then decodes the whole buffer at once, so a
            // multi-byte character split across chunks stays whole.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
