/*
 * Geofence event with code "n:geo". It carries a geofence id as "gid" and a transition number as
 * "tr", both set once by the constructor.
 */
package com.obsalio;

import com.google.gson.annotations.SerializedName;

class EventGeofence extends ObsalioEvent {
    private static final String EVENT_CODE = "n:geo";

    @SerializedName("gid")
    private final String geofenceId;
    @SerializedName("tr")
    private final int transition;

    EventGeofence(String geofenceId, int transition) {
        this.geofenceId = geofenceId;
        this.transition = transition;
    }

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
