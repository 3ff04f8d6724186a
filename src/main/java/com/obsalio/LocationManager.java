package com.obsalio;

import android.content.Intent;

/**
 * Follows the device's location for the SDK (when the app holds a location permission) and
 * reports locations and geofence transitions as events.
 */
interface LocationManager {
    void startLocationUpdates();

    void onLocationResult(Intent intent);

    void onGeofenceIntent(Intent intent);
}
