package com.obsalio;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A web popup that a push asked for; kept until shown or expired.
 */
class Popup {
    private final String id;
    private final String instanceId;
    private final JsonObject action;
    private final long expirationTime;

    Popup(String id, String instanceId, JsonObject action, long expirationTime) {
        this.id = id;
        this.instanceId = instanceId;
        this.action = action;
        this.expirationTime = expirationTime;
    }

    String getId() {
        return id;
    }

    String getInstanceId() {
        return instanceId;
    }

    JsonObject getAction() {
        return action;
    }

    /**
     * 0 means the popup never expires.
     */
    boolean isExpired() {
        return expirationTime > 0 && System.currentTimeMillis() > expirationTime;
    }

    /**
     * The action's "poh" flag lets the popup appear while the app is in the background.
     */
    boolean canPopupOnHome() {
        if (action == null) {
            return false;
        }
        JsonElement flag = action.get("poh");
        return flag != null && !flag.isJsonNull() && flag.getAsBoolean();
    }
}
