package com.obsalio;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import javax.inject.Inject;

/**
 * Woken by the SDK's repeating alarm to let BehaviorManager run.
 */
public class ObsalioBehaviorBroadcastReceiver extends BroadcastReceiver {
    static final int ALARM_REQUEST_CODE = 7301;

    @Inject
    BehaviorManager behaviorManager;

    /**
     * Sets the repeating alarm (about every hour) and returns its request code.
     */
    static int newAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE,
                new Intent(context, ObsalioBehaviorBroadcastReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (alarmManager != null) {
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                    SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR, AlarmManager.INTERVAL_HOUR, pendingIntent);
        }
        return ALARM_REQUEST_CODE;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ObsalioDaggerComponent component = Obsalio.getObsalioComponent();
        if (component == null) {
            return;
        }
        component.inject(this);
        behaviorManager.onAlarm();
    }
}
