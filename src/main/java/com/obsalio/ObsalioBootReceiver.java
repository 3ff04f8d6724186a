package com.obsalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

/**
 * Restarts location following after the device boots.
 */
public class ObsalioBootReceiver extends BroadcastReceiver {
    @Inject
    LocationManager locationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        ObsalioDaggerComponent component = Obsalio.getObsalioComponent();
        if (component == null) {
            return;
        }
        component.inject(this);
        locationManager.startLocationUpdates();
    }
}
