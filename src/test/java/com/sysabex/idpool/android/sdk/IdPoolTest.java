/*
 * Tests IdPool's produce and submit steps against a local HttpServer that serves
 * /api/register-info. setUp configures the IdPool singleton the same way before every test. It
 * sets the metadata keys and server URL, makes the android id and user reference produced and
 * submitted on demand, and empties the info store. The server handler pushes each request's
 * Authorization header and whitespace-free body onto a blocking queue. The tests idle the main
 * looper while they wait for a callback or a queued request.
 */
package com.sysabex.idpool.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;
import com.sysabex.idpool.android.sdk.core.db.DbManager;
import com.sysabex.idpool.android.sdk.core.info.Info;
import com.sysabex.idpool.android.sdk.core.info.InfoType;
import com.sysabex.idpool.android.sdk.core.producer.ProduceMethod;
import com.sysabex.idpool.android.sdk.core.submitter.SubmitMethod;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class IdPoolTest {

    private HttpServer server;
    /**
     * Hands requests from the server thread to the test thread. Each entry holds the Authorization
     * header and the body with all whitespace removed.
     */
    private final BlockingQueue<String[]> requests = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/register-info", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            requests.add(new String[]{exchange.getRequestHeaders().getFirst("Authorization"),
                    body.toString(StandardCharsets.UTF_8.name()).replaceAll("\\s", "")});
            // Every request gets the same SUCCESS reply: one registered info and an empty invalid
            // list.
            byte[] reply = "{\"status\":\"SUCCESS\",\"data\":{\"registeredInfoCount\":1,\"invalidInfoList\":[]}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();

        // as the app's LibraryUtil.initIDP sets it up
        IdPool.get(ApplicationProvider.getApplicationContext()).setLogLevel(2);
        IdPool.get().metadata()
                .setProfileKey("profile")
                .setPlatformKey("android")
                .setUrl("http://127.0.0.1:" + server.getAddress().getPort());
        IdPool.get().configure()
                .androidId().setProduceMethod(ProduceMethod.ON_DEMAND).setSubmitMethod(SubmitMethod.ON_DEMAND)
                .configure()
                .userReference().setProduceMethod(ProduceMethod.ON_DEMAND).setSubmitMethod(SubmitMethod.ON_DEMAND);
        // Deletes whatever info is stored, so each test starts from an empty store and the stored
        // count reflects only this test's produce.
        DbManager.get().deleteInfo(DbManager.get().getInfoList());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static void runMainLooperUntil(AtomicBoolean done) throws InterruptedException {
        // Runs at most 500 rounds of 10 ms, about five seconds, before the assertion below fails.
        for (int i = 0; i < 500 && !done.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("callback did not run", done.get());
    }

    @Test
    public void produceStoresEachConfiguredIdentifier() throws Exception {
        IdPool.get().data().setUserReference("5321234567");
        AtomicBoolean done = new AtomicBoolean();

        IdPool.get().produce(() -> done.set(true));
        runMainLooperUntil(done);

        List<Info> stored = DbManager.get().getInfoList();
        // Two identifiers are configured, the android id and the user reference, so two entries
        // are stored.
        assertEquals(2, stored.size());
        boolean userReferenceStored = false;
        for (Info info : stored) {
            if (info.getInfoType() == InfoType.USER_REFERENCE) {
                // The flag keeps the result for the user reference entry, comparing its stored
                // value with the one set above.
                userReferenceStored = "5321234567".equals(info.getInfo());
            }
        }
        assertTrue(userReferenceStored);
    }

    @Test
    public void produceAndSubmitPostsTheStoredIdentifiersToTheServer() throws Exception {
        IdPool.get().data().setUserReference("5321234567");

        IdPool.get().produceAndSubmit();
        String[] request = null;
        // Polls up to 500 times for 10 ms each, idling the main looper between polls; request
        // stays null if nothing arrives.
        for (int i = 0; i < 500 && request == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            request = requests.poll(10, TimeUnit.MILLISECONDS);
        }

        // The header joins the profile and platform keys from setUp: "profile" and "android" give
        // "profile:android" after the fixed prefix.
        assertEquals("id-pool-api-key profile:android", request[0]);
        assertTrue(request[1].contains("\"identity\""));
        assertTrue(request[1].contains("\"infoType\":\"USER_REFERENCE\""));
        assertTrue(request[1].contains("\"info\":\"5321234567\""));
    }

    @Test
    public void identifiersWhoseSubmitMethodIsDoNotSubmitAreLeftOut() throws Exception {
        IdPool.get().data().setUserReference("5321234567");
        // Replaces the on-demand submit method that setUp gave the user reference.
        IdPool.get().configure().userReference().setSubmitMethod(SubmitMethod.DO_NOT_SUBMIT);

        IdPool.get().produceAndSubmit();
        String[] request = null;
        for (int i = 0; i < 500 && request == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            request = requests.poll(10, TimeUnit.MILLISECONDS);
        }

        // The android id is still submitted, while the user reference is left out of the body.
        assertTrue(request[1].contains("\"infoType\":\"ANDROID_ID\""));
        assertFalse(request[1].contains("USER_REFERENCE"));
    }
}
