/*
 * Holds one in-app message as parsed JSON plus its push identifiers and expiry time; title and
 * text are read from the content object on each call.
 */
package com.obsalio;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A message shown inside the app (a banner with a text, and an action on tap).
 */
class InAppMessage {
    private final JsonObject content;
    private final String pushId;
    private final String pushInstanceId;
    private final JsonObject action;
    private final long expirationTime;

    InAppMessage(JsonObject content, String pushId, String pushInstanceId, JsonObject action, long expirationTime) {
        this.content = content;
        this.pushId = pushId;
        this.pushInstanceId = pushInstanceId;
        this.action = action;
        this.expirationTime = expirationTime;
    }

    String getPushId() {
        return pushId;
    }

    String getPushInstanceId() {
        return pushInstanceId;
    }

    JsonObject getAction() {
        return action;
    }

    boolean isExpired() {
        // A zero or negative expirationTime never expires; otherwise it is compared with the wall
        // clock in milliseconds, e.g. expiry 1000 and now 1500 means expired.
        return expirationTime > 0 && System.currentTimeMillis() > expirationTime;
    }

    String getTitle() {
        return text("tt");
    }

    String getText() {
        return text("tx");
    }

    private String text(String key) {
        if (content == null) {
            return null;
        }
        JsonElement e = content.get(key);
        // A null content object, a missing key or a JSON null all give null.
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
