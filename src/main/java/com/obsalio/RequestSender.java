/*
 * Builds each request body as a Gson JsonObject and passes it to NetworkRequester wrapped in an
 * ObsalioRequest; StateManager supplies only the push sender id. Every request built here is
 * marked storable except the app config request, which is sent with an empty body and is not
 * storable. sendDirect and sendStoredRequests are plain pass-throughs to the same requester.
 */
package com.obsalio;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Turns what the SDK reports (events, push token and state, user attributes, location) into
 * requests for the network layer.
 */
@Singleton
class RequestSender implements EventSender {
    private final StateManager stateManager;
    private final NetworkRequester networkRequester;

    @Inject
    RequestSender(StateManager stateManager, NetworkRequester networkRequester) {
        this.stateManager = stateManager;
        this.networkRequester = networkRequester;
    }

    @Override
    public void send(ObsalioEvent event) {
        sendRequestEvent(event);
    }

    void sendRequestEvent(ObsalioEvent event) {
        // The event's own serialized fields come first; a tree that is not an object, such as
        // JsonNull, is replaced with an empty object.
        JsonElement tree = GsonUtil.gson().toJsonTree(event);
        JsonObject json = tree.isJsonObject() ? tree.getAsJsonObject() : new JsonObject();
        // code and ts are added after serialization, so they overwrite any event field that has
        // the same name.
        json.addProperty("code", event.code());
        json.addProperty("ts", System.currentTimeMillis());
        // Each event goes out alone in a one-element evs array.
        JsonArray events = new JsonArray();
        events.add(json);
        JsonObject body = new JsonObject();
        body.add("evs", events);
        networkRequester.sendRequest(new ObsalioRequest(ObsalioRequest.PATH_EVENTS, body, true));
    }

    void sendRequestPushRegister(String token) {
        JsonObject body = new JsonObject();
        body.addProperty("tkn", token);
        // When no sender id is stored, addProperty with a null String adds snd as JSON null.
        body.addProperty("snd", stateManager.getPushSenderId());
        networkRequester.sendRequest(new ObsalioRequest(ObsalioRequest.PATH_PUSH_REGISTER, body, true));
    }

    void sendRequestPushEnable(int source) {
        sendPushState(source, true);
    }

    void sendRequestPushDisable(int source) {
        sendPushState(source, false);
    }

    /**
     * One body shape for both enable and disable; only the en flag differs, and the source number
     * is sent unchanged.
     */
    private void sendPushState(int source, boolean enabled) {
        JsonObject body = new JsonObject();
        body.addProperty("src", source);
        body.addProperty("en", enabled);
        networkRequester.sendRequest(new ObsalioRequest(ObsalioRequest.PATH_PUSH_STATE, body, true));
    }

    /**
     * The answer is taken by Obsalio's response listener, which keeps the new config.
     */
    void sendRequestAppConfig() {
        networkRequester.sendRequest(new ObsalioRequest(ObsalioRequest.PATH_APP_CONFIG, new JsonObject(), false));
    }

    /**
     * Attributes the app config lists as private are left out.
     */
    void sendRequestUserUpdate(ObsalioUser user) {
        // A new Gson is built on every call, so the exclusion strategy applies to user updates
        // only and not to the shared instance from GsonUtil.gson().
        Gson gson = GsonUtil.builder().addSerializationExclusionStrategy(new PrivateInfoExclusionStrategy()).create();
        JsonObject body = new JsonObject();
        body.add("usr", gson.toJsonTree(user));
        networkRequester.sendRequest(new ObsalioRequest(ObsalioRequest.PATH_USER, body, true));
    }

    void sendDirect(ObsalioRequest request, NetworkCallback callback) {
        networkRequester.sendRequest(request, callback);
    }

    void sendStoredRequests() {
        networkRequester.sendStoredRequests();
    }
}
