/*
 * Handles a broadcast alarm that decides whether the widget refreshes or pauses. onReceive holds a
 * partial wake lock. When the device is online and either cached map in SingleHubApplication is
 * empty, it fetches the CMS bulk maps first; it then calls handleOnOff, which reads
 * refresh.android.onoff and refresh.android.offperiod. On "on" it broadcasts ACTION_REFRESH to
 * SHUBWidgetIntentReceiver. On "off" with a positive period it stores the settings and replaces
 * the refresh and off receivers with a new off schedule. setAlarm and cancelAlarm manage a
 * repeating AlarmManager entry, counted in hours, that targets this receiver.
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

public class AlarmManagerBroadcastReceiverForOff extends BroadcastReceiver {

	/**
	 * onReceive sets this so handleOnOff can send broadcasts and schedule receivers with it;
	 * handleOnOff uses its own context argument only for the preference writes.
	 */
	private Context receiverContext;

	@Override
	public void onReceive(final Context context, Intent intent) {

		AppUtils.log("Widget: AlarmManagerBroadcastReceiverForOff - onReceive");

		// Clears SHUBWidgetProvider.gaReportsEnabled, a static flag shared with the provider,
		// before any other work.
		SHUBWidgetProvider.gaReportsEnabled = false;
		receiverContext = context;

		// Shares this context through a static field in AppContextHolder.
		AppContextHolder.context = context;

		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "YOUR TAG");
		wl.acquire();

		if (AppUtils.isNetworkAvailable(context)) {

			// The maps are fetched again only when either one is empty; when both already hold
			// entries, handleOnOff runs at once on the cached values.
			if (AppUtils.isMapEmpty(SingleHubApplication.getInstance().getParams())
					|| AppUtils.isMapEmpty(SingleHubApplication.getInstance().getOtherParams())) {
				CmsBulkRequest cmsBulkRequest = new CmsBulkRequest("true");
				ServiceClient2.getClient().getCmsBulk(AppUtils.toRequestBody(cmsBulkRequest),
						new ServiceCallback<CmsBulkResponse>() {
							@Override
							public void onSuccess(CmsBulkResponse cmsBulkResponse, Response response) {

								// Only status code 0 goes on to merge the maps and call
								// handleOnOff. Any other code, like a failed request, leaves the
								// widget state unchanged.
								if (cmsBulkResponse.getServiceStatus().getCode() == 0) {

									CmsBulkResponseContent content = cmsBulkResponse.getContent();
									Map<String, String> propertyMap = content.getPropertyMap();
									Map<String, String> cmsMap = content.getCmsMap();

									SingleHubApplication.getInstance().addOtherParams(propertyMap);
									SingleHubApplication.getInstance().addParams(cmsMap);

									handleOnOff(context);
								}
							}

							@Override
							public void onFailure(RetrofitError error) {
								// Nothing to do
							}
						});
			} else {
				handleOnOff(context);
			}

		} else {
			AppUtils.log("Widget: No Internet Connection");
		}

		wl.release(); // Wakelock her durumda release edilmeli.
	}

	private void handleOnOff(final Context context) {

		String onoff = AppUtils.getProperty("refresh.android.onoff");
		String offperiod = AppUtils.getProperty("refresh.android.offperiod");

		AppUtils.log("Widget: AlarmManagerBroadcastReceiverForOff - OnOff:" + onoff + " OffPeriod: " + offperiod);

		// Calling equalsIgnoreCase on the literal tolerates a null onoff, which matches neither
		// branch, so nothing is done.
		if ("on".equalsIgnoreCase(onoff)) {
			Intent i = new Intent(receiverContext, SHUBWidgetIntentReceiver.class);
			i.setAction(WidgetActions.ACTION_REFRESH);
			receiverContext.sendBroadcast(i);
		} else if ("off".equalsIgnoreCase(onoff)) {

			AppUtils.log("Widget: AlarmManagerBroadcastReceiverForOff - onReceive - onoff: " + onoff);

			// A non-numeric offperiod, and zero or negative values, are skipped.
			if (offperiod != null && offperiod.length() > 0) {
				if (parsePeriod(offperiod) > 0) {
					AppUtils.log("Widget: AlarmManagerBroadcastReceiverForOff - onReceive - offPeriod: " + onoff);
					WidgetPreferences.saveOnOff(context, onoff);
					// Integer.valueOf cannot throw here, because parsePeriod has already parsed
					// the same string to a positive int. For example, "30" stores 30 and passes 30
					// to scheduleReceiver.
					WidgetPreferences.saveOffPeriod(context, Integer.valueOf(offperiod));

					int minutes = Integer.valueOf(offperiod);

					// Both receivers are cancelled before the off receiver is scheduled, so the
					// new period replaces the old one instead of having the new schedule
					// cancelled.
					WidgetUpdater.cancelReceiver(receiverContext, SHUBWidgetProvider.refreshReceiver);

					WidgetUpdater.cancelReceiver(receiverContext, SHUBWidgetProvider.offReceiver);

					WidgetUpdater.scheduleReceiver(receiverContext, minutes, SHUBWidgetProvider.offReceiver);
				}
			}
		}
	}

	/**
	 * Returns 0 for any text Integer.parseInt rejects, which the caller treats like a non-positive
	 * period: "15" gives 15, while "15m" or "99999999999", which is beyond int range, gives 0.
	 */
	private static int parsePeriod(String period) {
		try {
			return Integer.parseInt(period);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public void setAlarm(Context context, int interval) {

		AppUtils.log("Widget: AlarmManagerBroadcastReceiverForOff - SetAlarm");

		// interval is in hours: 2 gives 2 * 1000 * 60 * 60 = 7,200,000 ms, used for both the first
		// trigger delay and the repeat. The product is int arithmetic, so values above 596
		// overflow.
		if (interval > 0) {
			AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			Intent i = new Intent(context, AlarmManagerBroadcastReceiverForOff.class);
			// Request code 0 with this same explicit intent yields the PendingIntent that
			// cancelAlarm rebuilds, which is how cancelAlarm finds this alarm.
			PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
			am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (interval * 1000 * 60 * 60),
					(interval * 1000 * 60 * 60), pi); // setrepeatingle repeat
			// eder.
			// Aslinda
			// exact
			// degil
			// elbette
		}
	}

	public void cancelAlarm(Context context) {

		AppUtils.log("Widget: AlarmManagerBroadcastReceiverForOff - CancelAlarm");

		Intent i = new Intent(context, AlarmManagerBroadcastReceiverForOff.class);
		// AlarmManager.cancel removes alarms whose intent matches, so this must stay identical to
		// the intent built in setAlarm.
		PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		am.cancel(pi);
	}
}
