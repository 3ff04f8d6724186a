/*
 * Reacts to connectivity broadcasts in two steps. It first logs whatever the intent's network
 * extras report. Then, whatever they say, it asks NetworkUtil for the current status and may
 * schedule a delayed app widget update broadcast. The extras only feed the log lines; the status
 * code alone decides whether an update is scheduled.
 */
package com.ralvetro.android.onlineislem.util.connectivity;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.ralvetro.android.onlineislem.util.Logger;

public class NetworkChangeReceiver extends BroadcastReceiver {
    public NetworkChangeReceiver() {
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Logger.debug("Network connectivity change");
        // Extras may be absent; then only the status check below runs.
        if (intent.getExtras() != null) {
            NetworkInfo ni = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {
                Logger.info("Network " + ni.getTypeName() + " connected");
            } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {
                Logger.debug("There's no network connectivity");
            }
        }
        int status = NetworkUtil.getConnectivityStatus(context);
        // Statuses 0, 1 and 2 each schedule the same update; any other value schedules nothing.
        switch (status) {
            case 0:
                scheduleWidgetUpdate(context);
                break;
            case 1:
                scheduleWidgetUpdate(context);
                break;
            case 2:
                scheduleWidgetUpdate(context);
                break;
        }
    }

    /**
     * Waits 2000 ms and then broadcasts ACTION_APPWIDGET_UPDATE with the boolean extra
     * "onConnetionChange" set to true. A Handler built with no Looper argument needs a looper on
     * the calling thread.
     */
    public void scheduleWidgetUpdate(final Context context) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra("onConnetionChange", true);
                context.sendBroadcast(intent);
            }
        }, 2000);
    }
}
