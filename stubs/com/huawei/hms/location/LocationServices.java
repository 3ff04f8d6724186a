// Stand-in for Huawei Mobile Services' location kit entry point (not served by Maven Central).
package com.huawei.hms.location;

import android.content.Context;

public class LocationServices {
    public static GeofenceService getGeofenceService(Context context) {
        return new GeofenceService();
    }
}
