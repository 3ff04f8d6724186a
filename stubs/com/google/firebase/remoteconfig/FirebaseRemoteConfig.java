// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not on Maven Central):
// no config can be fetched here and no in-app defaults are set through it, so every flag reads as
// the library's own default, false.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key) {
        return false;
    }

    /** The defaults resource is not read: the flags keep reading false. */
    public void setDefaultsAsync(int resourceId) {
    }

    /** Nothing can be fetched here. */
    public void fetchAndActivate() {
    }
}
