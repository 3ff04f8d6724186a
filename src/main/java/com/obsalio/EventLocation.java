/*
 * Location event with code "n:loc", which also sends as "bg" whether the location was taken in the
 * background.
 */
package com.obsalio;

import com.google.gson.annotations.SerializedName;

class EventLocation extends ObsalioEvent {
    private static final String EVENT_CODE = "n:loc";

    @SerializedName("loc")
    private final String location;
    @SerializedName("bg")
    private final boolean background;

    EventLocation(double latitude, double longitude, boolean background) {
        // Joins the coordinates with a comma using Java's double text, e.g. 41.0 and 29.5 give
        // "41.0,29.5".
        this.location = latitude + "," + longitude;
        this.background = background;
    }

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
