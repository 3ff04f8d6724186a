package com.obsalio;

import com.google.gson.JsonObject;

/**
 * One call to the Obsalio server: a path and a JSON body. Storable requests are kept in the
 * SQLite queue until the server has taken them, so they survive a restart or a lost connection.
 */
class ObsalioRequest extends StorageObject {
    static final String PATH_EVENTS = "/sdk/events";
    static final String PATH_PUSH_REGISTER = "/sdk/push/register";
    static final String PATH_PUSH_STATE = "/sdk/push/state";
    static final String PATH_APP_CONFIG = "/sdk/config";
    static final String PATH_USER = "/sdk/user";
    static final String PATH_INBOX = "/sdk/inbox";
    static final String PATH_INBOX_STATUS = "/sdk/inbox/status";

    private final String path;
    private final JsonObject body;
    private final boolean storable;

    ObsalioRequest(String path, JsonObject body, boolean storable) {
        this.path = path;
        this.body = body;
        this.storable = storable;
    }

    String getPath() {
        return path;
    }

    JsonObject getBody() {
        return body;
    }

    boolean isStorable() {
        return storable;
    }
}
