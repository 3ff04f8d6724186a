/*
 * Asks the fused location provider for balanced-accuracy updates, delivered as broadcasts to
 * ObsalioReceiverLocationProvider, and turns incoming location and geofence intents into events
 * sent through EventSender. startLocationUpdates does nothing but log unless a fine or coarse
 * location permission is granted. The two intent handlers only read the intent they are given, and
 * each location is tagged with whether the app was in the background.
 */
package com.obsalio;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Location through Google Play services' fused provider; updates arrive at
 * ObsalioReceiverLocationProvider.
 */
@Singleton
class GMSLocationManager implements LocationManager {
    /**
     * 15 * 60 * 1000 = 900000 ms, so an update is asked for about every 15 minutes;
     * HMSLocationManager uses the same value and the displacement below.
     */
    static final long INTERVAL_MS = 15 * 60 * 1000L;
    static final float DISPLACEMENT_M = 150f;

    private final Context context;
    private final StateManager stateManager;
    private final EventSender eventSender;

    @Inject
    GMSLocationManager(Context context, StateManager stateManager, EventSender eventSender) {
        this.context = context;
        this.stateManager = stateManager;
        this.eventSender = eventSender;
    }

    /**
     * Either permission is enough: true when fine or coarse location is granted.
     */
    static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    static PendingIntent locationPendingIntent(Context context) {
        Intent intent = new Intent(context, ObsalioReceiverLocationProvider.class);
        // The fixed request code 0 and the fixed target make every call return the same
        // PendingIntent, so repeated requests refer to one registration; it is mutable so the
        // location service can add its result extras.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /**
     * The permission is checked at run time through hasLocationPermission, which lint does not
     * follow.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void startLocationUpdates() {
        if (!hasLocationPermission(context)) {
            Obsalio.logger().d("App does not have location permission; location is not followed.");
            return;
        }
        try {
            LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, INTERVAL_MS)
                    .setMinUpdateDistanceMeters(DISPLACEMENT_M)
                    .build();
            LocationServices.getFusedLocationProviderClient(context)
                    .requestLocationUpdates(request, locationPendingIntent(context));
        } catch (RuntimeException e) {
            // Failures from Play services, such as a SecurityException, are logged and not passed
            // to the caller.
            Obsalio.logger().e(e, "Location updates cannot be requested.");
        }
    }

    @Override
    public void onLocationResult(Intent intent) {
        LocationResult result = LocationResult.hasResult(intent) ? LocationResult.extractResult(intent) : null;
        Location location = result == null ? null : result.getLastLocation();
        if (location != null) {
            // Only the newest location of the batch is sent; the third argument is true when the
            // app is not in the foreground.
            eventSender.send(new EventLocation(location.getLatitude(), location.getLongitude(), !stateManager.isAppOnForeground()));
        }
    }

    @Override
    public void onGeofenceIntent(Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        // A missing event, an error event or one without triggering geofences sends nothing.
        if (event == null || event.hasError() || event.getTriggeringGeofences() == null) {
            return;
        }
        for (Geofence geofence : event.getTriggeringGeofences()) {
            // One event per triggering geofence, each carrying the event's single transition type.
            eventSender.send(new EventGeofence(geofence.getRequestId(), event.getGeofenceTransition()));
        }
    }
}
