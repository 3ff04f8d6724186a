/*
 * Turns geofence broadcasts from the location service into log lines: getPendingIntent builds the
 * intent that the service fires, and onReceive logs that intent's extras.
 */
package com.pelteno.insider;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the geofence transitions that the location service reports.
 */
public class InsiderGeofenceReceiver extends BroadcastReceiver {

    static PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context, InsiderGeofenceReceiver.class);
        // Request code 0 and an explicit target make repeated calls return the same PendingIntent,
        // and FLAG_MUTABLE lets the sender add the transition extras.
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.log(LogMessage.geofenceTriggered, 4, intent.getExtras());
    }
}
