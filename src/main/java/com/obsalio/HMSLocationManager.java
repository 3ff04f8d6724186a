/*
 * Requests updates from the platform location manager's network provider with the same interval,
 * distance and PendingIntent as the fused version, and reads each delivered location from the
 * broadcast extra.
 */
package com.obsalio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Location on devices without Google Play services, through the platform's location manager;
 * updates arrive at ObsalioReceiverLocationProvider. Geofences need Play services and are not
 * followed here.
 */
@Singleton
class HMSLocationManager implements LocationManager {
    private final Context context;
    private final StateManager stateManager;
    private final EventSender eventSender;

    @Inject
    HMSLocationManager(Context context, StateManager stateManager, EventSender eventSender) {
        this.context = context;
        this.stateManager = stateManager;
        this.eventSender = eventSender;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void startLocationUpdates() {
        // Same permission rule as the fused version: fine or coarse location is enough.
        if (!GMSLocationManager.hasLocationPermission(context)) {
            Obsalio.logger().d("App does not have location permission; location is not followed.");
            return;
        }
        android.location.LocationManager manager =
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // With no location service, or with the network provider switched off, it returns without
        // logging and registers nothing.
        if (manager == null || !manager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
            return;
        }
        // Minimum time 900000 ms and minimum distance 150 m, delivered to the same receiver as the
        // fused updates.
        manager.requestLocationUpdates(android.location.LocationManager.NETWORK_PROVIDER,
                GMSLocationManager.INTERVAL_MS, GMSLocationManager.DISPLACEMENT_M,
                GMSLocationManager.locationPendingIntent(context));
    }

    @Override
    public void onLocationResult(Intent intent) {
        // The platform puts a single Location under KEY_LOCATION_CHANGED; an intent without that
        // extra sends nothing.
        Location location = intent.getParcelableExtra(android.location.LocationManager.KEY_LOCATION_CHANGED);
        if (location != null) {
            eventSender.send(new EventLocation(location.getLatitude(), location.getLongitude(), !stateManager.isAppOnForeground()));
        }
    }

    @Override
    public void onGeofenceIntent(Intent intent) {
        Obsalio.logger().d("Geofences are not followed without Google Play services.");
    }
}
