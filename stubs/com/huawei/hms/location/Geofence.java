// Stand-in for Huawei Mobile Services' location kit (com.huawei.hms.location, not served by Maven Central).
package com.huawei.hms.location;

public class Geofence {
    public final String uniqueId;
    public final double latitude, longitude;
    public final float radius;

    private Geofence(Builder b) {
        uniqueId = b.uniqueId;
        latitude = b.latitude;
        longitude = b.longitude;
        radius = b.radius;
    }

    public static final class Builder {
        private String uniqueId;
        private double latitude, longitude;
        private float radius;

        public Builder setUniqueId(String id) { uniqueId = id; return this; }
        public Builder setRoundArea(double latitude, double longitude, float radius) {
            this.latitude = latitude; this.longitude = longitude; this.radius = radius; return this;
        }
        /**
         * The valid time and conversion arguments are ignored in this stub, while Location Kit's
         * builder keeps them on the geofence it builds.
         */
        public Builder setValidContinueTime(long millis) { return this; }
        public Builder setConversions(int conversions) { return this; }
        public Geofence build() { return new Geofence(this); }
    }
}
