/*
 * Starts an HTTP server on a free loopback port. It records the path, the API key header and the
 * body of each request, and replies with the status and body a test last set. The handler runs on
 * the server's own threads while tests read the lists and change the reply, hence the
 * copy-on-write lists and volatile fields. await lets a test poll for results that the SDK
 * delivers later.
 */
package com.obsalio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * An HTTP server on this machine that records what the SDK posts and answers with a set status.
 */
final class ObsalioTestServer {
    final HttpServer server;
    /**
     * Written by the handler thread and read by the test thread, so each add is visible without
     * locking.
     */
    final List<String> bodies = new CopyOnWriteArrayList<>();
    final List<String> paths = new CopyOnWriteArrayList<>();
    final List<String> apiKeys = new CopyOnWriteArrayList<>();
    /**
     * Read afresh for every request, so a test can change the reply between sends.
     */
    volatile int status = 200;
    volatile String response = "{}";

    ObsalioTestServer() throws IOException {
        // Port 0 lets the system pick a free port, which url() reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            // The path and API key are recorded before the body, so once a body is seen, paths and
            // apiKeys hold at least as many entries.
            paths.add(exchange.getRequestURI().getPath());
            // String.valueOf turns a missing header into the text "null" rather than leaving a
            // null in the list.
            apiKeys.add(String.valueOf(exchange.getRequestHeaders().getFirst(NetworkManager.HEADER_API_KEY)));
            bodies.add(out.toString(StandardCharsets.UTF_8));
            byte[] answer = response.getBytes(StandardCharsets.UTF_8);
            // The length is the byte count of the UTF-8 reply, not its character count.
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(answer);
            }
        });
        server.start();
    }

    String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    void stop() {
        // Stops at once, without waiting for running exchanges.
        server.stop(0);
    }

    /**
     * Runs the main looper (where Volley delivers) until the condition holds or 10 s pass.
     */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is fixed once from the wall clock. Each pass idles the main looper, checks
        // the condition, then sleeps 20 ms, and false means the deadline passed first.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
