// Stand-in for the HMS Core Location Kit (com.huawei.hms:location, not served by Maven Central).
// There is no HMS Core on this machine, so, as on a device without it, location requests fail.
package com.huawei.hms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }
}
