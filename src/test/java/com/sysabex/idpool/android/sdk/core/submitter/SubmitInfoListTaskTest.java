/*
 * Runs SubmitInfoListTask against a local HTTP server and checks the long that its doInBackground
 * returns. The server answers /api/register-info with whatever status and reply the current test
 * has set. setUp starts the server on a free port and points IdPool's metadata URL at it, and
 * tearDown stops it.
 */
package com.sysabex.idpool.android.sdk.core.submitter;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;
import com.sysabex.idpool.android.sdk.IdPool;
import com.sysabex.idpool.android.sdk.core.configuration.Configuration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SubmitInfoListTaskTest {

    /**
     * The handler reads status and reply when each request arrives, so a test must set both before
     * it calls submit.
     */
    private HttpServer server;
    private int status;
    private String reply;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and getAddress().getPort() reads it back for
        // the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/register-info", exchange -> {
            // The request body is drained and thrown away, since the tests check only the task's
            // result and not what it sent.
            exchange.getRequestBody().readAllBytes();
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, so it matches what is written even when the
            // reply has non-ASCII text.
            exchange.sendResponseHeaders(status, bytes.length);
            // Closing the body stream ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The task finds the server through this URL, so it has to be set before submit runs.
        IdPool.get(ApplicationProvider.getApplicationContext()).metadata()
                .setUrl("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private long submit() {
        // The task runs with an empty info list, and doInBackground is called directly, so the
        // request runs on the test thread.
        return new SubmitInfoListTask(new Submitter(new Configuration(), null), new ArrayList<>()).doInBackground();
    }

    @Test
    public void aReplyListingInvalidInfoIsRead() {
        status = 200;
        // The invalid entry's date "bad" doesn't stop the reply from being read, and the task
        // returns 0.
        reply = "{\"status\":\"SUCCESS\",\"data\":{\"registeredInfoCount\":0,\"invalidInfoList\":"
                + "[{\"infoCode\":\"c1\",\"infoType\":\"ANDROID_ID\",\"info\":\"x\",\"infoCreateDate\":\"bad\"}]}}";
        assertEquals(0L, submit());
    }

    @Test
    public void aReplyWithFieldsTheAppDoesNotKnowIsRead() {
        status = 200;
        // The extra fields "message" and "reason" are tolerated, and the result is still 0.
        reply = "{\"status\":\"SUCCESS\",\"data\":{\"registeredInfoCount\":1,\"message\":\"OK\",\"invalidInfoList\":"
                + "[{\"infoCode\":\"c1\",\"reason\":\"expired\"}]}}";
        assertEquals(0L, submit());
    }

    @Test
    public void anErrorReplyEndsTheTaskWithResultOne() {
        status = 500;
        // A 500 reply with an ERROR status makes the task return 1.
        reply = "{\"status\":\"ERROR\"}";
        assertEquals(1L, submit());
    }
}
