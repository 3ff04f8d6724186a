package io.quarara;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The co-browsing agent. With a licence set and started, it asks the session server for a
 * session whose code the user reads to a support agent; when the agent joins, the app's
 * delegate asks the user's consent, and an active session shows the agent the app's view
 * hierarchy with redacted views' content left out. The server's address is the app's manifest
 * meta-data "io.quarara.API_ENDPOINT" or what endpoint() sets.
 */
public final class QuararaIO {
    static final String META_ENDPOINT = "io.quarara.API_ENDPOINT";
    private static final Set<String> SELECTOR_ATTRIBUTES = new HashSet<>(java.util.Arrays.asList(
            "id", "contentDescription", "tag", "text", "hint", "enabled", "checked", "clickable", "inputType", "error"));
    private static QuararaIO instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Nullable
    private Application application;
    @Nullable
    private String license;
    @Nullable
    private String endpoint;
    private boolean started;
    @Nullable
    private SessionRequestDelegate delegate;
    @Nullable
    private Session currentSession;

    private QuararaIO() {
    }

    @NonNull
    public static synchronized QuararaIO instance() {
        if (instance == null) {
            instance = new QuararaIO();
        }
        return instance;
    }

    @NonNull
    public QuararaIO license(@NonNull String key) {
        this.license = key;
        return this;
    }

    @NonNull
    public QuararaIO endpoint(@NonNull String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    public void setDelegate(@Nullable SessionRequestDelegate delegate) {
        this.delegate = delegate;
    }

    @Nullable
    SessionRequestDelegate getDelegate() {
        return delegate;
    }

    @Nullable
    public Session currentSession() {
        return currentSession;
    }

    /**
     * Starts following the app's activities; sessions can be asked for from then on.
     */
    public void start() {
        Application app = application();
        if (app != null) {
            ActivityWatcher.register(app);
        }
        started = true;
        CBLog.v("QuararaIO", "Started, version " + BuildConfig.QUARARA_VERSION_NAME);
    }

    /**
     * Asks the server for a new session; the callback runs on the main thread with the session or
     * the reason there is none.
     */
    public void createSession(@NonNull final Callback<Error, Session> callback) {
        final String base = endpoint();
        if (!started || license == null) {
            deliver(callback, new Error("Call license() and start() first."), null);
            return;
        }
        if (base == null) {
            deliver(callback, new Error("No session server is configured."), null);
            return;
        }
        new Thread(() -> {
            try {
                JSONObject response = post(base + "/sessions", new JSONObject().put("platform", "android"));
                Session session = new Session(this, base, response);
                currentSession = session;
                session.connect();
                deliver(callback, null, session);
            } catch (Exception | SerializationError e) {
                deliver(callback, new Error("Session cannot be created: " + e.getMessage(), e), null);
            }
        }, "quarara-session").start();
    }

    @NonNull
    JSONObject post(@NonNull String url, @NonNull JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Authorization", "Bearer " + license);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IllegalStateException("HTTP " + status);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
            }
            return new JSONObject(bytes.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }

    void sessionEnded(@NonNull Session session) {
        if (currentSession == session) {
            currentSession = null;
        }
        if (delegate != null) {
            delegate.sessionDidEnd(session);
        }
    }

    void sessionUpdated(@NonNull Session session) {
        if (delegate != null) {
            delegate.sessionDidUpdate(session);
        }
    }

    void runOnMain(@NonNull Runnable runnable) {
        mainHandler.post(runnable);
    }

    private <T> void deliver(@NonNull Callback<Error, T> callback, @Nullable Error error, @Nullable T result) {
        mainHandler.post(() -> callback.call(error, result));
    }

    @NonNull
    ViewHierarchy viewHierarchy() {
        Application app = application();
        DisplayManager displayManager = (DisplayManager) app.getSystemService(Context.DISPLAY_SERVICE);
        return new ViewHierarchy(displayManager)
                .externalRedactions(Collections.singletonList(RedactionComposeImpl.INSTANCE))
                .redactionPredicate(this::isRedacted);
    }

    /**
     * A view is redacted when it is a password field, or matches one of the session's redaction
     * selectors and none of its unredaction selectors.
     */
    boolean isRedacted(@NonNull View view) {
        if (view instanceof TextView && isPassword(((TextView) view).getInputType())) {
            return true;
        }
        Session session = currentSession;
        if (session == null) {
            return false;
        }
        Selector.ViewProperties properties = Selector.ViewProperties.of(view, SELECTOR_ATTRIBUTES);
        List<Selector.ViewProperties> parents = new ArrayList<>();
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            parents.add(0, Selector.ViewProperties.of((View) p, SELECTOR_ATTRIBUTES));
        }
        return !matches(session.unredactionIndex, properties, parents)
                && matches(session.redactionIndex, properties, parents);
    }

    private static boolean matches(@Nullable SelectorIndex index, Selector.ViewProperties properties,
                                   List<Selector.ViewProperties> parents) {
        if (index == null) return false;
        for (Selector selector : index.possibleMatches(properties.tag, properties.attributes)) {
            if (selector.matches(properties, parents)) return true;
        }
        return false;
    }

    private static boolean isPassword(int inputType) {
        int variation = inputType & InputType.TYPE_MASK_VARIATION;
        return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                || variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
    }

    @Nullable
    private String endpoint() {
        if (endpoint != null) {
            return endpoint;
        }
        Application app = application();
        if (app == null) {
            return null;
        }
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta == null ? null : meta.getString(META_ENDPOINT);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The application, found through the process's activity thread as the agent is started
     * without a context.
     */
    @Nullable
    Application application() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                CBLog.v("QuararaIO", "Application cannot be found: " + e);
            }
        }
        return application;
    }

    /**
     * What the app does when an agent asks to join a session, and when a session ends or changes.
     */
    public interface SessionRequestDelegate {
        void handleSessionRequest(@Nullable Activity activity, @NonNull Session session);

        void sessionDidEnd(@NonNull Session session);

        void sessionDidUpdate(@NonNull Session session);
    }
}
