/*
 * Builds a session from the server's JSON and turns its two selector lists into indexes for
 * redaction and unredaction. connect() opens the WebSocket, and each incoming text and any failure
 * goes through quarara.runOnMain before handleMessage or end runs. activate() and end() flip the
 * shared active and ended flags and drive the RedactionComposeImpl singleton. Every outgoing
 * message passes through send, which wraps it as a key and data pair and drops it while no socket
 * exists. Once end() has run, activate() only reports an error.
 */
package io.quarara;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * One co-browsing session: created by the server with a code for the user to read out, joined by
 * an agent over the session's WebSocket, active once the user consents, and ended by either side.
 */
public final class Session {
    @NonNull
    private final QuararaIO quarara;
    @NonNull
    final String id;
    @Nullable
    private final String code;
    @Nullable
    private final String webSocketPath;
    @NonNull
    private final String endpoint;
    @NonNull
    final SelectorIndex redactionIndex;
    @NonNull
    final SelectorIndex unredactionIndex;
    @Nullable
    private Agent agent;
    /**
     * Volatile so that a flag written on one thread is seen by a read on another.
     */
    private volatile boolean active;
    private volatile boolean ended;
    @Nullable
    private WebSocket socket;

    Session(@NonNull QuararaIO quarara, @NonNull String endpoint, @NonNull JSONObject json) throws JSONException {
        this.quarara = quarara;
        this.endpoint = endpoint;
        this.id = json.getString("id");
        // Absent keys give null here; a null webSocketPath makes connect() return at once, so the
        // session never sends anything.
        this.code = json.optString("code", null);
        this.webSocketPath = json.optString("websocket_path", null);
        this.redactionIndex = new SelectorIndex(Selector.parseAll(strings(json.optJSONArray("redaction_selectors"))));
        this.unredactionIndex = new SelectorIndex(Selector.parseAll(strings(json.optJSONArray("unredaction_selectors"))));
    }

    @Nullable
    public String code() {
        return code;
    }

    @Nullable
    public Agent agent() {
        return agent;
    }

    public boolean isActive() {
        return active && !ended;
    }

    public boolean isEnded() {
        return ended;
    }

    /**
     * The user's consent: the agent starts seeing the app, redacted.
     */
    public void activate(@Nullable Callback<Error, Session> callback) {
        if (ended) {
            if (callback != null) callback.call(new Error("Session has ended."), this);
            return;
        }
        // Set before sendViewHierarchy, which returns at once unless isActive() is true.
        active = true;
        RedactionComposeImpl.INSTANCE.setSession(this);
        RedactionComposeImpl.INSTANCE.setRedactionIndexes(redactionIndex, unredactionIndex);
        RedactionComposeImpl.INSTANCE.show();
        // The state message goes out before the hierarchy on the same socket, so the agent learns
        // of the consent first.
        send("session", Collections.singletonMap("state", "active"));
        sendViewHierarchy();
        quarara.sessionUpdated(this);
        if (callback != null) callback.call(null, this);
    }

    public void end(@Nullable Callback<Error, Session> callback) {
        // Only the first call tears the session down; later calls just run the callback with no
        // error.
        if (!ended) {
            ended = true;
            active = false;
            // Sent before close so it is queued ahead of the close frame; 1000 is the WebSocket
            // normal-closure code.
            send("session", Collections.singletonMap("state", "ended"));
            if (socket != null) {
                socket.close(1000, "ended");
            }
            RedactionComposeImpl.INSTANCE.hide();
            RedactionComposeImpl.INSTANCE.setSession(null);
            quarara.sessionEnded(this);
        }
        if (callback != null) callback.call(null, this);
    }

    /**
     * The hierarchy of the app's foreground activity, as the agent is shown it.
     */
    void sendViewHierarchy() {
        Activity activity = ActivityWatcher.foregroundActivity();
        // A hierarchy_request that arrives before consent or after end sends nothing.
        if (activity == null || !isActive()) {
            return;
        }
        List<View> roots = Collections.singletonList(activity.getWindow().getDecorView());
        Pair<String, List<Map<String, Object>>> hierarchy = quarara.viewHierarchy().collect(roots);
        send(new ViewHierarchyMessage(hierarchy));
    }

    void connect() {
        if (webSocketPath == null) {
            return;
        }
        // An endpoint ending in /api ends in /api/ before it is parsed; an endpoint that cannot be
        // parsed leaves socket null, so every send is dropped.
        HttpUrl base = HttpUrl.parse(endpoint.endsWith("/") ? endpoint : endpoint + "/");
        if (base == null) {
            return;
        }
        HttpUrl url = SocketURL.resolve(webSocketPath, base);
        socket = new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
                quarara.runOnMain(() -> handleMessage(text));
            }

            @Override
            public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, @Nullable Response response) {
                CBLog.v("Session", "Socket failed: " + t);
                // A failed socket ends the session, and end still tries to send the ended state
                // and close that socket.
                quarara.runOnMain(() -> end(null));
            }
        });
    }

    /**
     * "agent_joined" carries the agent, who waits for the user's consent; "session_ended" ends
     * the session; "hierarchy_request" asks for the current view hierarchy.
     */
    void handleMessage(@NonNull String text) {
        try {
            JSONObject json = new JSONObject(text);
            // optString gives an empty string when type is missing; that falls to default and the
            // message is ignored.
            switch (json.optString("type")) {
                case "agent_joined":
                    // The agent is stored before the delegate runs, so the delegate can read it
                    // through agent(); a missing agent object throws here and the message is
                    // dropped.
                    agent = new Agent(toMap(json.getJSONObject("agent")));
                    QuararaIO.SessionRequestDelegate delegate = quarara.getDelegate();
                    if (delegate != null) {
                        delegate.handleSessionRequest(ActivityWatcher.foregroundActivity(), this);
                    }
                    break;
                case "session_ended":
                    end(null);
                    break;
                case "hierarchy_request":
                    sendViewHierarchy();
                    break;
                default:
                    break;
            }
        } catch (JSONException | SerializationError e) {
            CBLog.v("Session", "Message cannot be read: " + e.getMessage());
        }
    }

    private void send(@NonNull StreamMessage message) {
        send(message.getMessageKey(), message);
    }

    private void send(@NonNull String key, @NonNull Map<String, ?> data) {
        if (socket == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("key", key);
            // wrap turns the map into a JSONObject, giving text such as
            // {"key":"session","data":{"state":"active"}}.
            json.put("data", JSONObject.wrap(data));
            socket.send(json.toString());
        } catch (JSONException e) {
            CBLog.v("Session", "Message cannot be written: " + e.getMessage());
        }
    }

    @NonNull
    private static Map<String, Object> toMap(@NonNull JSONObject json) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            // The JSONObject.NULL sentinel becomes a plain null, so the map holds no org.json
            // marker for empty values.
            map.put(key, value == JSONObject.NULL ? null : value);
        }
        return map;
    }

    @Nullable
    private static List<String> strings(@Nullable JSONArray array) {
        // A missing array gives null, while an empty one gives an empty list.
        if (array == null) return null;
        List<String> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            result.add(array.optString(i));
        }
        return result;
    }
}
