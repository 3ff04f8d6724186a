/*
 * Runs a blocking GET or POST through HttpURLConnection and wraps the status and body in a
 * RequestResponseData. Both public methods go through execute, which starts from the failure value
 * and switches command to 0 only after a 2xx status has been read. Any exception is logged and
 * leaves that failure reply, with whatever buffer had been set.
 */
package com.ralnevio.common.http;

import androidx.annotation.Nullable;

import com.ralnevio.common.utils.RegCommonLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * HTTP calls the native core asks for. The reply's command is 0 with the body in buffer when the
 * server answered 2xx, else 1 (the body, if any, still in buffer).
 */
public final class HttpRequestHelper {
    private HttpRequestHelper() {}

    public static RequestResponseData executeGetHttpRequest(String url, @Nullable Map<String, String> headers) {
        return execute(url, "GET", null, headers);
    }

    public static RequestResponseData executePostHttpRequest(String url, @Nullable byte[] body, @Nullable Map<String, String> headers) {
        return execute(url, "POST", body, headers);
    }

    private static RequestResponseData execute(String url, String method, @Nullable byte[] body, @Nullable Map<String, String> headers) {
        RequestResponseData response = new RequestResponseData();
        // Failure is the default, so an exception before the status check still yields command 1.
        response.command = 1;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet())
                    connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // Only POST passes a body; for GET no output stream is opened.
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            // Below 400 the normal stream holds the body; from 400 up the error stream does, and
            // it may be null when there is no body, which leaves buffer null.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int read;
                while ((read = in.read(chunk)) > 0) bytes.write(chunk, 0, read);
                in.close();
                response.buffer = bytes.toByteArray();
            }
            // A 3xx reply such as 304 still has its body read from the input stream but keeps
            // command 1.
            if (code >= 200 && code < 300) response.command = 0;
        } catch (Exception e) {
            RegCommonLog.E(e);
        } finally {
            // Runs on success and on failure alike, so the connection is released either way.
            if (connection != null) connection.disconnect();
        }
        return response;
    }
}
