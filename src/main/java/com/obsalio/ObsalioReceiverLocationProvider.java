/*
 * Receives broadcast location results and hands each intent to LocationManager. On every delivery
 * it first injects its own fields from the SDK's Dagger component, and it does nothing when no
 * component exists.
 */
package com.obsalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

/**
 * Takes the location updates that the location manager asked for.
 */
public class ObsalioReceiverLocationProvider extends BroadcastReceiver {
    @Inject
    LocationManager locationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        ObsalioDaggerComponent component = Obsalio.getObsalioComponent();
        // With no component the locationManager field would still be null, so the method must stop
        // here rather than call it.
        if (component == null) {
            return;
        }
        component.inject(this);
        locationManager.onLocationResult(intent);
    }
}
