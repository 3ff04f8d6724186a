// Stand-in for Firebase Performance Monitoring's URL connection wrapper (not served by Maven Central).
// Performance tracing is a hosted service that can't be had here, so the connection is handed back as it is.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {}

    public static Object instrument(Object connection) {
        return connection;
    }
}
