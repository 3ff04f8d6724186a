/*
 * Receives broadcasts and reads the incoming intent's action without acting on it.
 */
package com.ralvetro.android.onlineislem.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationReceiver extends BroadcastReceiver {
    int count = 0;
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

    }
}
