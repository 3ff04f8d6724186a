/*
 * Push receipt event with code "n:pr" that carries only the push id, serialized as "pid".
 */
package com.obsalio;

import com.google.gson.annotations.SerializedName;

class EventPushReceive extends ObsalioEvent {
    private static final String EVENT_CODE = "n:pr";

    @SerializedName("pid")
    private final String pushId;

    EventPushReceive(String pushId) {
        this.pushId = pushId;
    }

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
