package com.ralvetro.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's backend (the operator's servers behind com.ralvetro.data's HesabimService,
 * OmccService and the micro-service, passage, payment, superonline and digital-subscription
 * clients), which can't be had here. It listens on 127.0.0.1; the app reaches it through the
 * setting "backend.url" (com.ralvetro.data.CConstants; see {@link #getBaseUrl()}).
 * <p>
 * It holds no answers of its own: each request is answered from the data directory it is given.
 * A request for path {@code /a/b} or {@code /a/b.json} with method M is answered with the file
 * {@code a/b.M.json} (e.g. {@code b.POST.json}, where GET and POST of one path differ), else
 * {@code a/b.json}, as JSON with status 200. A file {@code a/b[.M].headers} beside it adds its
 * lines ("Name: value") to that answer, e.g. the Set-Cookie of a session. The query is not part of
 * the lookup. A path with no file is answered 404 with the envelope
 * {@code {"status":{"code":"404","description":...}}}, which the app's clients read as a failure
 * (the RestResponse/BaseResponseDto calls by the HTTP code, the micro-service calls by it and the
 * status code).
 * <p>
 * It keeps every request it received (method, path, query, headers, cookies, body) and the
 * cookies that it has set, and reads the Cookie header in the app's form ("name=value;name=value;").
 * Run on its own: {@code java -cp target/classes com.ralvetro.backend.BackendServer <data dir> [port]}.
 */
public class BackendServer implements Closeable {

    /** The setting that points the app at a backend: the app reads it as System.getProperty(SETTING). */
    public static final String SETTING = "backend.url";

    private static final String MISSING_CODE = "404";

    private final File dataDir;
    private final HttpServer server;
    private final PrintStream log;
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final Map<String, String> cookies = new ConcurrentHashMap<>();

    /** A request as the server received it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, List<String>> headers;
        public final Map<String, String> cookies;
        public final String body;

        Request(String method, String path, String query, Map<String, List<String>> headers, Map<String, String> cookies, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.cookies = cookies;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + "\n  headers: " + headers
                    + "\n  cookies: " + cookies + "\n  body: " + body;
        }
    }

    /** Starts answering from {@code dataDir} on 127.0.0.1:{@code port} (0: any free port). */
    public BackendServer(File dataDir, int port) throws IOException {
        this(dataDir, port, null);
    }

    /** As above; each request is also printed to {@code log} when it is not null. */
    public BackendServer(File dataDir, int port, PrintStream log) throws IOException {
        this.dataDir = dataDir.getCanonicalFile();
        this.log = log;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The value for the setting, e.g. System.setProperty(SETTING, getBaseUrl()): "http://127.0.0.1:port". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The cookies this server has set (name to value), as the client holds them. */
    public Map<String, String> cookies() {
        return new TreeMap<>(cookies);
    }

    /** Stops answering. */
    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name, new ArrayList<>(values)));
        Request request = new Request(method, path, exchange.getRequestURI().getRawQuery(), Collections.unmodifiableMap(headers),
                readCookies(headers.getOrDefault("Cookie", Collections.emptyList())),
                new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        requests.add(request);
        if (log != null) log.println(request);

        File file = dataFile(path, method);
        byte[] out;
        int code;
        if (file != null) {
            code = 200;
            out = Files.readAllBytes(file.toPath());
            File headerFile = new File(file.getPath().substring(0, file.getPath().length() - ".json".length()) + ".headers");
            if (headerFile.isFile()) {
                for (String line : Files.readAllLines(headerFile.toPath(), StandardCharsets.UTF_8)) {
                    int colon = line.indexOf(':');
                    if (colon <= 0) continue;
                    String name = line.substring(0, colon).trim();
                    String value = line.substring(colon + 1).trim();
                    exchange.getResponseHeaders().add(name, value);
                    if (name.equalsIgnoreCase("Set-Cookie")) keepCookie(value);
                }
            }
        } else {
            code = 404;
            out = ("{\"status\":{\"code\":\"" + MISSING_CODE + "\",\"description\":\"No data file for "
                    + method + " " + path.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}}").getBytes(StandardCharsets.UTF_8);
            if (log != null) log.println("  -> no data file: 404");
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The data file for the path and method, or null; a path that leads out of the directory has none. */
    private File dataFile(String path, String method) throws IOException {
        String base = path.replaceAll("^/+|/+$", "");
        if (base.endsWith(".json")) base = base.substring(0, base.length() - ".json".length());
        if (base.isEmpty()) return null;
        for (String name : new String[]{base + "." + method + ".json", base + ".json"}) {
            File file = new File(dataDir, name).getCanonicalFile();
            if (file.toPath().startsWith(dataDir.toPath()) && file.isFile()) return file;
        }
        return null;
    }

    /** Reads Cookie headers in the app's form "a=1;b=2;" (and the usual "a=1; b=2"). */
    private static Map<String, String> readCookies(List<String> cookieHeaders) {
        Map<String, String> result = new LinkedHashMap<>();
        for (String header : cookieHeaders) {
            for (String pair : header.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0) result.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        return Collections.unmodifiableMap(result);
    }

    /** Keeps a Set-Cookie's name and value (its first pair), as the app's ReceivedCookiesInterceptor stores it. */
    private void keepCookie(String setCookie) {
        String pair = setCookie.split(";")[0];
        int eq = pair.indexOf('=');
        if (eq > 0) cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
    }

    /** Starts the stand-in on its own: {@code <data dir> [port]}; prints its base url and each request. */
    public static void main(String[] args) throws IOException {
        if (args.length < 1 || !new File(args[0]).isDirectory()) {
            System.err.println("usage: BackendServer <data dir> [port]");
            System.exit(2);
        }
        BackendServer server = new BackendServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0, System.out);
        Runtime.getRuntime().addShutdownHook(new Thread(server::close));
        System.out.println("backend stand-in on " + server.getBaseUrl() + ", answering from " + server.dataDir
                + "; start the app with -D" + SETTING + "=" + server.getBaseUrl());
    }
}
