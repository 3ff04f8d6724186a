/*
 * Restarts location updates through LocationManager each time it is called after the SDK has a
 * component.
 */
package com.obsalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

/**
 * Requests location updates again when the device's location mode or providers change.
 */
public class ObsalioReceiverLocationMode extends BroadcastReceiver {
    @Inject
    LocationManager locationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        ObsalioDaggerComponent component = Obsalio.getObsalioComponent();
        if (component == null) {
            return;
        }
        component.inject(this);
        // The intent's action is never checked, so any broadcast delivered here restarts updates.
        locationManager.startLocationUpdates();
    }
}
