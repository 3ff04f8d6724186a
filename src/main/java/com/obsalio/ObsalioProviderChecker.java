package com.obsalio;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Tells whether Google Play services can be used on this device; where they can't, the HMS
 * variants of token registration and location are used.
 */
final class ObsalioProviderChecker {
    private ObsalioProviderChecker() {
    }

    static boolean isGoogleApiAvailable(Context context) {
        try {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
        } catch (Exception | LinkageError e) {
            return false;
        }
    }
}
