/*
 * Handles the periodic widget refresh alarm. onReceive holds a partial wake lock. When the device
 * is online and either cached map in SingleHubApplication is empty, it fetches the CMS bulk maps
 * first; it then calls handleOnOff, which reads refresh.android.onoff and
 * refresh.android.offperiod. On "on" it broadcasts ACTION_REFRESH to SHUBWidgetIntentReceiver. On
 * "off" with a positive period it stores the settings, cancels the refresh and off receivers and
 * schedules the off receiver. Any other value is only logged. setAlarm and cancelAlarm manage a
 * one-minute repeating AlarmManager entry that targets this receiver.
 */
package com.ralvetro.android.onlineislem.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.ralvetro.android.onlineislem.SingleHubApplication;
import com.ralvetro.android.onlineislem.core.AppContextHolder;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.service.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient2;
import com.ralvetro.android.onlineislem.service.request.CmsBulkRequest;
import com.ralvetro.android.onlineislem.service.response.CmsBulkResponse;
import com.ralvetro.android.onlineislem.service.response.content.CmsBulkResponseContent;

import java.util.Map;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class AlarmManagerBroadcastReceiverForRefresh extends BroadcastReceiver {

    /**
     * onReceive sets this so handleOnOff can broadcast and schedule receivers with it; the
     * preference writes in handleOnOff use the context argument instead.
     */
    private Context receiverContext;

    @Override
    public void onReceive(final Context context, Intent intent) {

        receiverContext = context;

        AppContextHolder.context = context;

        AppUtils.log("AlarmManagerBroadcastReceiverForRefresh - onReceive");

        // Clears the static SHUBWidgetProvider.gaReportsEnabled flag on every refresh broadcast,
        // whether or not the network is available.
        SHUBWidgetProvider.gaReportsEnabled = false;

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "YOUR TAG");
        // The lock is partial, so the CPU keeps running while the screen may stay off during the
        // checks below.
        wl.acquire();

        if (AppUtils.isNetworkAvailable(context)) {

            // A fetch happens only when either map is empty. Otherwise handleOnOff runs straight
            // away on the cached properties, so a stale onoff value is used until the maps are
            // emptied.
            if (AppUtils.isMapEmpty(SingleHubApplication.getInstance().getParams())
                    || AppUtils.isMapEmpty(SingleHubApplication.getInstance().getOtherParams())) {
                CmsBulkRequest cmsBulkRequest = new CmsBulkRequest("true");
                ServiceClient2.getClient().getCmsBulk(AppUtils.toRequestBody(cmsBulkRequest),
                        new ServiceCallback<CmsBulkResponse>() {
                            @Override
                            public void onSuccess(CmsBulkResponse cmsBulkResponse, Response response) {

                                // Only status code 0 merges the fetched maps and continues. Any
                                // other code leaves this broadcast without effect.
                                if (cmsBulkResponse.getServiceStatus().getCode() == 0) {

                                    CmsBulkResponseContent content = cmsBulkResponse.getContent();
                                    Map<String, String> propertyMap = content.getPropertyMap();
                                    Map<String, String> cmsMap = content.getCmsMap();

                                    SingleHubApplication.getInstance().addOtherParams(propertyMap);
                                    SingleHubApplication.getInstance().addParams(cmsMap);

                                    handleOnOff(context);
                                }
                            }

                            // A failed fetch is dropped without logging, so this broadcast neither
                            // refreshes the widget nor changes any schedule.
                            @Override
                            public void onFailure(RetrofitError error) {

                            }
                        });
            } else {
                handleOnOff(context);
            }


        } else {
            AppUtils.log("AlarmManagerBroadcastReceiverForRefresh No Internet Connection");
        }

        wl.release(); // Wakelock her durumda release edilmeli.
    }

    private void handleOnOff(final Context context) {

        AppUtils.log("Widget_Cms_ResponseHandler - onOperationSuccess");

        String onoff = AppUtils.getProperty("refresh.android.onoff");
        // Both switches come from the property map that onReceive makes sure is loaded; the off
        // period shares its key with the off receiver.
        String period = AppUtils.getProperty("refresh.android.offperiod");

        AppUtils.log("Widget: AlarmManagerBroadcastReceiverForRefresh - OnOff:" + onoff + " Period: " + period);

        AppUtils.log("AlarmManagerBroadcastReceiverForRefresh - onReceive - onoff: " + onoff);

        // Calling equalsIgnoreCase on the literal means a null onoff matches neither branch and
        // falls through to the failure log.
        if ("on".equalsIgnoreCase(onoff)) {
            Intent i = new Intent(receiverContext, SHUBWidgetIntentReceiver.class);
            i.setAction(WidgetActions.ACTION_REFRESH);
            receiverContext.sendBroadcast(i);
        } else if ("off".equalsIgnoreCase(onoff)) {

            // A non-numeric period, and zero or negative values, are
            // skipped.
            if (period != null && period.length() > 0) {
                if (parsePeriod(period) > 0) {
                    AppUtils.log("AlarmManagerBroadcastReceiverForRefresh - onReceive - offperiod: " + onoff);
                    WidgetPreferences.saveOnOff(context, onoff);
                    // parsePeriod has already accepted this string as a positive int, so
                    // Integer.valueOf cannot throw. For example, "45" saves 45 and reschedules the
                    // off receiver with 45.
                    WidgetPreferences.saveOffPeriod(context, Integer.valueOf(period));

                    int minutes = Integer.valueOf(period);

                    // Cancelling the refresh receiver here stops further refresh alarms from that
                    // schedule. Cancelling the off receiver first keeps only the newly scheduled
                    // off receiver.
                    WidgetUpdater.cancelReceiver(receiverContext, SHUBWidgetProvider.refreshReceiver);

                    WidgetUpdater.cancelReceiver(receiverContext, SHUBWidgetProvider.offReceiver);

                    WidgetUpdater.scheduleReceiver(receiverContext, minutes, SHUBWidgetProvider.offReceiver);
                }
            }
        } else {
            // Reached for any onoff other than "on" or "off", including null or an empty string.
            AppUtils.log("AlarmManagerBroadcastReceiverForRefresh on-off failed");
        }
    }

    /**
     * Returns 0 for unparsable text such as "10 min" or out-of-range digits, so the caller skips
     * the "off" branch for them.
     */
    private static int parsePeriod(String period) {
        try {
            return Integer.parseInt(period);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setAlarm(Context context, int interval) {

        AppUtils.log("AlarmManagerBroadcastReceiverForRefresh - SetAlarm");

        // interval only gates the alarm. Any positive value schedules a first trigger one minute
        // from now and repeats every 60,000 ms; the number itself is never used. For example, 5
        // and 500 behave the same.
        if (interval > 0) {
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent i = new Intent(context, AlarmManagerBroadcastReceiverForRefresh.class);
            // Request code 0 and this same explicit intent give the PendingIntent that cancelAlarm
            // rebuilds, so cancelAlarm can match and remove this alarm.
            PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
            am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (1000 * 60), (1000 * 60), pi);
        }
    }

    public void cancelAlarm(Context context) {

        AppUtils.log("AlarmManagerBroadcastReceiverForRefresh - CancelAlarm");

        Intent i = new Intent(context, AlarmManagerBroadcastReceiverForRefresh.class);
        // Must match setAlarm's intent and request code, since AlarmManager.cancel only removes
        // alarms whose PendingIntent matches.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pi);
    }
}
