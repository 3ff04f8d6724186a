package com.sysabex.loginsdk.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the server of the older login SDK (loginsdk), which can't be had here. It listens
 * on 127.0.0.1; the SDK reaches it through the setting "loginsdk.url" (see {@link #getBaseUrl()}).
 * getAppConfig opens a session for a known app and gives its chain id; invalidateToken ends that
 * session. Other paths answer with an error code.
 */
public class LoginSdkServer implements Closeable {

    private final HttpServer server;
    private final Map<String, String> appChains = new ConcurrentHashMap<>();
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();

    public LoginSdkServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/loginsdk/";
    }

    public void addApp(String appId, String chainId) {
        appChains.put(appId, chainId);
    }

    public int openSessions() {
        return sessions.size();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject response = new JSONObject();
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith("/getAppConfig.json")) {
                String chainId = appChains.get(request.optString("appId"));
                if (chainId == null) {
                    response.put("code", "1").put("message", "Uygulama tanımlı değil.");
                } else {
                    String sessionId = UUID.randomUUID().toString();
                    sessions.add(sessionId);
                    response.put("code", "0").put("sessionId", sessionId).put("chainId", chainId);
                }
            } else if (path.endsWith("/invalidateToken.json")) {
                if (sessions.remove(request.optString("sessionId"))) {
                    response.put("code", "0");
                } else {
                    response.put("code", "2").put("message", "Oturum bulunamadı.");
                }
            } else {
                response.put("code", "9").put("message", "Bu işlem şu anda yapılamıyor.");
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] out = response.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
