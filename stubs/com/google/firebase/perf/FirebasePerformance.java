// Stand-in for Firebase Performance Monitoring (not served by Maven Central).
// Traces are uploaded to a hosted service that can't be had here: a trace only times itself and
// writes its name and duration to logcat (tag FirebasePerformance).
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public final class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {}

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
