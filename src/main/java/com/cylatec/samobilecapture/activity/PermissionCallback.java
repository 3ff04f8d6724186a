package com.cylatec.samobilecapture.activity;

/** The outcome of a runtime permission request. */
interface PermissionCallback {
    void onGranted();

    void onDenied();
}
