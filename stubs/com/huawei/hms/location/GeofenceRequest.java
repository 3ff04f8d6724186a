// Stand-in for Huawei Mobile Services' location kit (not served by Maven Central).
package com.huawei.hms.location;

import java.util.ArrayList;
import java.util.List;

public class GeofenceRequest {
    final List<Geofence> geofences = new ArrayList<>();

    public static final class Builder {
        private final GeofenceRequest request = new GeofenceRequest();

        public Builder setInitConversions(int conversions) { return this; }
        public Builder createGeofenceList(List<Geofence> list) { request.geofences.addAll(list); return this; }
        public GeofenceRequest build() { return request; }
    }
}
