// Stand-in for Huawei Mobile Services' location kit entry point (not served by Maven Central).
// Stand-in for the HMS Core Location Kit (com.huawei.hms:location, not served by Maven Central).
// There is no HMS Core on this machine, so, as on a device without it, location requests fail.
package com.huawei.hms.location;

import android.content.Context;

public class LocationServices {
    public static GeofenceService getGeofenceService(Context context) {
        return new GeofenceService();
public final class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }
}
