// Stand-in for HMS Core's Location Kit entry point (com.huawei.hms:location, not served by Maven Central).
// There is no HMS Core on this machine, so, as on a device without it, location and geofence requests fail.
package com.huawei.hms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }

    public static GeofenceService getGeofenceService(Context context) {
        return new GeofenceService();
    }
}
