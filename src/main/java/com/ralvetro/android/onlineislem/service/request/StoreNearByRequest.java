/*
 * Holds lat and lon as strings set by the constructor, so the caller must format the numbers
 * before passing them.
 */
package com.ralvetro.android.onlineislem.service.request;

public class StoreNearByRequest {

    private String lat;
    private String lon;

    public StoreNearByRequest(String lat, String lon) {
        this.lat = lat;
        this.lon = lon;
    }
}
