/*
 * Passes each received broadcast intent to the LocationManager the module chose, after filling
 * that field from the component. With no component, the broadcast is ignored.
 */
package com.obsalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

/**
 * Takes geofence transitions.
 */
public class ObsalioGeofenceReceiver extends BroadcastReceiver {
    @Inject
    LocationManager locationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        ObsalioDaggerComponent component = Obsalio.getObsalioComponent();
        if (component == null) {
            return;
        }
        component.inject(this);
        locationManager.onGeofenceIntent(intent);
    }
}
