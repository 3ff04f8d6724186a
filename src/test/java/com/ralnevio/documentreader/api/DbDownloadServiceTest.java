/*
 * Runs DbDownloadService against a local server that serves a database descriptor at /Full/db.json
 * and the database bytes at /db.dat. The service gets the base address from the
 * documentreader.db.url property, fetches the descriptor, downloads the file that the descriptor's
 * url names, and checks it against hash_sha. Results come back as a Message to a Messenger on the
 * main looper. One test writes an upper-case SHA-256 of the served bytes and expects the file in
 * update/. The other writes the digest of different bytes and expects a refusal with error 301,
 * with no file left behind.
 */
package com.ralnevio.documentreader.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class DbDownloadServiceTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * The bytes served as db.dat; their digest is the correct checksum.
     */
    private final byte[] database = "a small document database".getBytes(StandardCharsets.UTF_8);
    private HttpServer server;
    /**
     * Read each time the descriptor handler runs, so each test sets it before calling download().
     */
    private String descriptorHash;
    private File appPath;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/Full/db.json", exchange -> {
            // The descriptor's url points back at this server's /db.dat, on the port bound in
            // setUp.
            byte[] body = ("{\"id\":\"Full\",\"version\":\"1\",\"url\":\"" + base + "db.dat\",\"hash_sha\":\"" + descriptorHash + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.createContext("/db.dat", exchange -> {
            exchange.sendResponseHeaders(200, database.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(database); }
        });
        server.start();
        // Cleared in tearDown so the property does not outlast the test.
        System.setProperty("documentreader.db.url", base);
        CoreWrapper.initializeCoreWrapper();
        // The application path under which update/ and temp/ are checked after a download.
        appPath = new File(context.getFilesDir(), "Regula");
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("documentreader.db.url");
    }

    private DbDownloadService.DownloadResult download() throws Exception {
        AtomicReference<DbDownloadService.DownloadResult> result = new AtomicReference<>();
        Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only messages with arg1 equal to 2 carry the DownloadResult; the rest are
                // ignored.
                if (msg.arg1 == 2) result.set((DbDownloadService.DownloadResult) msg.obj);
            }
        });
        Intent intent = new Intent(context, DbDownloadService.class)
                .putExtra("databaseId", "Full")
                .putExtra("applicationPath", appPath.getPath())
                .putExtra("storagePath", context.getExternalFilesDir(null).getPath())
                .putExtra("Messenger", messenger);
        // startCommand runs onStartCommand with flags 0 and start id 1. The download goes on in
        // the background, so the result arrives later through the Messenger.
        Robolectric.buildService(DbDownloadService.class, intent).create().startCommand(0, 1);
        // Drains the main looper for up to 30 seconds so handleMessage can run.
        TestLoops.idleUntil(() -> result.get() != null);
        assertNotNull("the download finished", result.get());
        return result.get();
    }

    private static String sha256(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        // Each byte becomes two lower-case hex digits, e.g. byte -1 gives "ff", so the 32-byte
        // digest gives 64 characters.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    @Test
    public void databaseWhoseChecksumMatchesIsInstalled() throws Exception {
        // The descriptor carries the digest in upper case while sha256 gives lower case, and the
        // install still succeeds.
        descriptorHash = sha256(database).toUpperCase();

        DbDownloadService.DownloadResult result = download();

        assertTrue(result.message, result.success);
        assertArrayEquals(database, Files.readAllBytes(new File(appPath, "update/db.dat").toPath()));
        // The temp file with the _unfinished suffix is gone once the database is installed.
        assertFalse(new File(appPath, "temp/db.dat_unfinished").exists());
    }

    @Test
    public void databaseWhoseChecksumDiffersIsRefused() throws Exception {
        // The digest of other bytes, so the checksum check fails.
        descriptorHash = sha256("another database".getBytes(StandardCharsets.UTF_8));

        DbDownloadService.DownloadResult result = download();

        assertFalse(result.success);
        assertEquals("Error during downloading database, incorrect checksum value", result.message);
        assertEquals(301, result.error.code);
        // On a mismatch neither the installed file nor the temp file remains.
        assertFalse(new File(appPath, "update/db.dat").exists());
        assertFalse(new File(appPath, "temp/db.dat_unfinished").exists());
    }
}
