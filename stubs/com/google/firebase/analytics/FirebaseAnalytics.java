// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not on Maven Central):
// there is no analytics server here, so each event, user property and user id is written to
// logcat (tag "FA") as the SDK's debug logging shows it.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FA";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.v(TAG, "Logging event: name=" + name + ", params=" + params);
    }

    public void setUserProperty(String name, String value) {
        Log.v(TAG, "Setting user property: " + name + ", " + value);
    }

    public void setUserId(String id) {
        Log.v(TAG, "Setting user id: " + id);
    }
}
