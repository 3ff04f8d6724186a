/*
 * Uploads a session payload as a JSON POST on a new thread and reports the result. The URL is read
 * from the system property on each send, so a change affects later sends only. A 2xx response
 * means success; any other code or an exception means failure. With a listener, only onFinished or
 * onFailed is ever called.
 */
package com.pelteno.insider;

import android.content.Context;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts a stored session payload to the session endpoint, off the calling thread. The endpoint is
 * a setting: the system property "insider.session.url", else this machine.
 */
class SessionSender {
    static final String SESSION_URL_PROPERTY = "insider.session.url";
    private static final String DEFAULT_SESSION_URL = "http://localhost:8080/insider/session/stop";

    private final Context context;

    SessionSender(Context context) {
        this.context = context;
    }

    void send(JSONObject payload) {
        sendWithCallback(payload, null);
    }

    void sendWithCallback(JSONObject payload, SessionListener listener) {
        // Android does not allow network calls on the main thread. Each call starts its own
        // thread, so two sends may finish in either order.
        new Thread(() -> {
            boolean sent = false;
            try {
                sent = post(payload);
            } catch (Exception e) {
                Insider.Instance.putException(e);
            }
            // The listener runs on this worker thread, not on the main thread.
            if (listener != null) {
                if (sent) listener.onFinished();
                else listener.onFailed();
            }
        }).start();
    }

    private boolean post(JSONObject payload) throws Exception {
        String url = System.getProperty(SESSION_URL_PROPERTY, DEFAULT_SESSION_URL);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("X-Package-Name", context.getPackageName());
            // Closing the stream ends the request body before getResponseCode reads the reply.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(payload.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            Logger.log(LogMessage.sessionSent, 4, code);
            // For example, 204 gives true, and 404 or 500 give false.
            return code >= 200 && code < 300;
        } finally {
            // Runs even when writing or reading throws, so the connection is released.
            connection.disconnect();
        }
    }
}
