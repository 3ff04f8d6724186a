/*
 * Serves one JDK HttpServer on a free loopback port, whose handler records each request's method,
 * URI and body and answers a fixed JSON. A bare Retrofit client then calls OmccService against it
 * and compares both the reply and the recorded request. A second test checks how environment names
 * map to the Environment values.
 */
package com.ralvetro.android.onlineislem.legacy;

import static org.junit.Assert.assertEquals;

import com.ralvetro.android.onlineislem.service.Environment;
import com.ralvetro.android.onlineislem.service.OmccService;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;
import retrofit2.Retrofit;

/** The older Java layer's OMCC service interface and environment names. */
@RunWith(RobolectricTestRunner.class)
public class LegacyServiceAndModelTest {

    @Test
    public void omccServicePostsTheRawBodyToTheCallersPath() throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicReference<String> seen = new AtomicReference<>();
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                // Records the method, the raw URI and the body as one string for the comparison
                // below.
                seen.set(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                        + new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            byte[] answer = "{\"ok\":true}".getBytes(StandardCharsets.UTF_8);
            // The length is sent up front, so it must match the bytes written.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        try {
            // No converter is added, so only raw OkHttp request and response bodies pass through.
            OmccService service = new Retrofit.Builder()
                    .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                    .build().create(OmccService.class);
            Response<okhttp3.ResponseBody> response = service.getStringRequestBody(
                    "omcc/v1/token%2Fcheck",
                    RequestBody.create(MediaType.parse("application/json"), "{\"msisdn\":\"5321112233\"}"))
                    .execute();
            assertEquals("{\"ok\":true}", response.body().string());
            // encoded = true: the path goes out as given, its escape kept.
            assertEquals("POST /omcc/v1/token%2Fcheck {\"msisdn\":\"5321112233\"}", seen.get());
        } finally {
            // Stops with no grace delay, in finally so that a failed assertion still frees the
            // port.
            server.stop(0);
        }
    }

    @Test
    public void unknownEnvironmentNamesFallBackToProd() {
        assertEquals(Environment.STB, Environment.toEnvEnum("STB"));
        // Matching is case sensitive, so "stb" falls back to PROD.
        assertEquals(Environment.PROD, Environment.toEnvEnum("stb"));
        // Null also yields PROD.
        assertEquals(Environment.PROD, Environment.toEnvEnum(null));
    }
}
