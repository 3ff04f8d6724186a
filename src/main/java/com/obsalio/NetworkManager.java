/*
 * Both paths end in sendRequest(request, callback), which builds a POST spec carrying the API key
 * header and tells the shared OnNetworkResponseListener about every response before the caller's
 * callback. The queue path adds a callback that deletes or keeps the row, and a set of in-flight
 * storage IDs, shared by the fetch callback and the response callbacks, that keeps a row from
 * going out twice at once.
 */
package com.obsalio;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Sends requests to the Obsalio server. Storable requests go through the SQLite queue: each is
 * saved first, then every stored request that is not already on its way is sent, and a row is
 * deleted once the server has answered it. A request that failed for want of a connection or a
 * server fault stays queued and goes out with the next send.
 */
@Singleton
class NetworkManager implements NetworkRequester {
    static final String HEADER_API_KEY = "X-Obsalio-Api-Key";
    /**
     * 30000 ms, i.e. 30 seconds per request.
     */
    private static final int TIMEOUT_MS = 30000;
    private static final int PRIORITY_NORMAL = 1;

    private final Context context;
    private final PersistenceAdapter persistenceAdapter;
    private final NetworkAdapter networkAdapter;
    private final StateManager stateManager;
    private final Gson gson;
    private final OnNetworkResponseListener listener;
    /**
     * Storage IDs of queued requests sent and not yet answered; every read and write synchronizes
     * on the set itself.
     */
    private final Set<Long> inFlight = new HashSet<>();

    @Inject
    NetworkManager(Context context, PersistenceAdapter persistenceAdapter, NetworkAdapter networkAdapter,
                   StateManager stateManager, Gson gson, OnNetworkResponseListener listener) {
        this.context = context;
        this.persistenceAdapter = persistenceAdapter;
        this.networkAdapter = networkAdapter;
        this.stateManager = stateManager;
        this.gson = gson;
        this.listener = listener;
    }

    @Override
    public void sendRequest(ObsalioRequest request) {
        // The request is saved before any send, so it survives a failed attempt; the flush then
        // sends it together with older queued rows.
        if (request.isStorable()) {
            persistenceAdapter.saveObject(request);
            sendStoredRequests();
        } else {
            // Not storable: one attempt only, with no retry.
            sendRequest(request, null);
        }
    }

    /**
     * Sends at once, without the queue; with no base URL set the callback gets an error.
     */
    @Override
    public void sendRequest(final ObsalioRequest request, @Nullable final NetworkCallback callback) {
        // Checked on every send, queued or direct.
        if (TextUtils.isEmpty(stateManager.getBaseUrl())) {
            Obsalio.logger().d("Base URL is not set; request to " + request.getPath() + " is not sent.");
            if (callback != null) {
                callback.onResponse(null, ObsalioError.generalInstance("Base URL is not set."));
            }
            return;
        }
        networkAdapter.perform(newSpec(request), new NetworkCallback() {
            @Override
            public void onResponse(@Nullable String response, @Nullable ObsalioError error) {
                // The shared listener hears every response, errors included, before the caller's
                // callback.
                listener.onNetworkResponse(request, response, error);
                if (callback != null) {
                    callback.onResponse(response, error);
                }
            }
        });
    }

    @Override
    public void sendStoredRequests() {
        // Without a base URL the queue is left untouched and its rows stay stored.
        if (TextUtils.isEmpty(stateManager.getBaseUrl())) {
            return;
        }
        persistenceAdapter.fetchObjects(new PersistenceAdapter.OnFetchCompletedListener() {
            @Override
            public void onFetchCompleted(List<StorageObject> objects) {
                // A null list is treated as nothing to send.
                if (objects == null) {
                    return;
                }
                for (StorageObject object : objects) {
                    // markInFlight is false for an ID already on its way; e.g. if row 7 is in
                    // flight when row 8 is saved, the second flush skips 7 and sends only 8.
                    if (object instanceof ObsalioRequest && markInFlight(object.getStorageId())) {
                        sendStored((ObsalioRequest) object);
                    }
                }
            }
        });
    }

    private void sendStored(final ObsalioRequest request) {
        sendRequest(request, new NetworkCallback() {
            @Override
            public void onResponse(@Nullable String response, @Nullable ObsalioError error) {
                // Deleted on success or on a 4xx; any other error keeps the row, e.g. 404 is
                // deleted but 503 stays queued.
                if (error == null || isRejected(error)) {
                    persistenceAdapter.removeObject(request);
                }
                // The ID leaves the set whether or not the row was deleted, so a kept row can go
                // out with the next flush.
                synchronized (inFlight) {
                    inFlight.remove(request.getStorageId());
                }
            }
        });
    }

    /**
     * add returns false when the ID is already present, so checking and marking happen in one
     * locked step.
     */
    private boolean markInFlight(long storageId) {
        synchronized (inFlight) {
            return inFlight.add(storageId);
        }
    }

    /**
     * The server refused the request itself (4xx): sending it again would not help.
     */
    private static boolean isRejected(ObsalioError error) {
        // 400 through 499 inclusive; a 500 or a non-server error is not a rejection.
        return error.getType() == ObsalioError.TYPE_SERVER
                && error.getStatusCode() >= 400 && error.getStatusCode() < 500;
    }

    private RequestSpec newSpec(ObsalioRequest request) {
        Map<String, String> headers = new HashMap<>();
        String apiKey = stateManager.getApiKey();
        // With no API key the header is left out.
        if (apiKey != null) {
            headers.put(HEADER_API_KEY, apiKey);
        }
        // Always POST; the body is the string form of the request's body.
        return new RequestSpec(Request.Method.POST, stateManager.getBaseUrl(), request.getPath(),
                request.getBody().toString(), headers, TIMEOUT_MS, PRIORITY_NORMAL);
    }

    /**
     * Called for every response of sendRequest(request, callback), stored requests included.
     */
    interface OnNetworkResponseListener {
        void onNetworkResponse(ObsalioRequest request, @Nullable String response, @Nullable ObsalioError error);
    }
}
