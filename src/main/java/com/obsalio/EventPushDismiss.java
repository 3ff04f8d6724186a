/*
 * Push dismissal event with code "n:pd" that carries only the push id, serialized as "pid".
 */
package com.obsalio;

import com.google.gson.annotations.SerializedName;

class EventPushDismiss extends ObsalioEvent {
    private static final String EVENT_CODE = "n:pd";

    @SerializedName("pid")
    private final String pushId;

    EventPushDismiss(String pushId) {
        this.pushId = pushId;
    }

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
