/*
 * Handles geofence intents on the IntentService worker thread. It hands each intent to
 * LocationManager after injection, and skips the intent when either the component or the intent is
 * null.
 */
package com.obsalio;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import javax.inject.Inject;

/**
 * Takes geofence transitions delivered to a service.
 */
public class ObsalioGeofenceService extends IntentService {
    @Inject
    LocationManager locationManager;

    public ObsalioGeofenceService() {
        // IntentService uses this name for its worker thread.
        super("ObsalioGeofenceService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        ObsalioDaggerComponent component = Obsalio.getObsalioComponent();
        // Both checks come before inject, so a null intent never reaches onGeofenceIntent and no
        // injection is attempted without a component.
        if (component == null || intent == null) {
            return;
        }
        component.inject(this);
        locationManager.onGeofenceIntent(intent);
    }
}
