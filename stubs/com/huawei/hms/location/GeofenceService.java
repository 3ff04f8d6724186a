// Stand-in for Huawei Mobile Services' geofence service (not served by Maven Central).
// There is no HMS Core on this machine, so, as on a device without it, every call fails.
package com.huawei.hms.location;

import android.app.PendingIntent;

import com.huawei.hmf.tasks.Task;

import java.util.List;

public class GeofenceService {
    public Task<Void> createGeofenceList(GeofenceRequest request, PendingIntent pendingIntent) {
        return Task.forException(new IllegalStateException("HMS Core is not installed"));
    }

    public Task<Void> deleteGeofenceList(List<String> geofenceIds) {
        return Task.forException(new IllegalStateException("HMS Core is not installed"));
    }
}
