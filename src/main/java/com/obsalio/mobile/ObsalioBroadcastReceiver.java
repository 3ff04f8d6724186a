/*
 * Handles push notification broadcasts: action-button clicks are resolved here, and every other
 * broadcast goes to ObsalioIntentService.processIntent with RESULT_OK. For a click, the clicked
 * button's extras choose between passing the dismissal to EventManager and opening a deep link or
 * a named activity; then the notification is cancelled and the shade closed.
 */
package com.obsalio.mobile;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class ObsalioBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Comparing from the constant lets a null action fall through to the else branch.
		if("com.obsalio.mobile.PUSH_ACTION_BUTTON_CLICKED".equals(intent.getAction())) {
			handleActionClickSafely(context, intent);
		} else {
			ObsalioIntentService.processIntent(context, intent);
			setResult(Activity.RESULT_OK, null, null);	
		}
		
	}

	/**
	 * Catches anything handleNotificationAction throws outside its own try, such as a missing or
	 * non-numeric "requestCode".
	 */
	private void handleActionClickSafely(Context context, Intent intent) {
		try {
			handleNotificationAction(context, intent);
		} catch (Exception e){
			AppLogger.warn("ObsalioBroadcastReceiver", "Push action click cannot be handled. ", e);
		}
	}
	
	
	public void handleNotificationAction(Context context, Intent intent) {
		
		try {
			boolean dismiss = false;
			String deepLink = null;

			// "1" reads the fb_ extras and "2" the sb_ extras; any other value leaves dismiss
			// false and no deep link, so the activity named in "aa" opens.
			String clickedButton = intent.getStringExtra("clickedButton");
			if ("1".equals(clickedButton)) {
				dismiss = Boolean.parseBoolean(intent.getStringExtra("fb_dismiss"));
				deepLink = intent.getStringExtra("fb_dl");
			} else if ("2".equals(clickedButton)) {
				dismiss = Boolean.parseBoolean(intent.getStringExtra("sb_dismiss"));
				deepLink = intent.getStringExtra("sb_dl");
			}
			
			if (!dismiss) {
				
				Intent startActivityIntent = null;

				// A deep link that no activity can handle is logged and falls back to the "aa"
				// activity.
				if (!TextUtils.isEmpty(deepLink)){
				
					Uri deepLinkUri = Uri.parse(deepLink);
					Intent viewIntent = new Intent(Intent.ACTION_VIEW, deepLinkUri);
					viewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					
					if (viewIntent.resolveActivity(context.getPackageManager()) == null) {
						AppLogger.error("ObsalioBroadcastReceiver",
								"Could not find any activity that handles " + deepLink + 
								"\nCheck your Url Scheme configuration for which there should be an activity having intent-filter with action \"android.intent.action.VIEW\" in AndroidManifest.xml");
					} else {
						startActivityIntent = viewIntent;
					}
				}

				if (startActivityIntent == null) {
                    @SuppressWarnings("unchecked")
					Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(intent
							.getStringExtra("aa"));
					startActivityIntent = new Intent(context, activityClass);
				}

				// NEW_TASK is required because the activity is started from a receiver context,
				// not an activity.
				startActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				
				// Every extra is copied with getString, so non-string values arrive as null in the
				// started activity.
				for (String key : intent.getExtras().keySet()) {
					startActivityIntent.putExtra(key, intent.getExtras().getString(key));
				}

				context.startActivity(startActivityIntent);
				
			} else {
				EventManager.handleDismissedAction(intent);
			}
		} catch (Exception e) {
			AppLogger.warn("ObsalioBroadcastReceiver", "Handle action click failed!", e);
		}
		
		// Runs after the try, so the notification is cancelled even when opening or dismissing
		// failed; the extra carries the notification id as a string.
		int requestCode = Integer.parseInt(intent.getStringExtra("requestCode"));
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		
		notificationManager.cancel(requestCode);
		
		//After this line, expanded notification bar will be collapsed.
		context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
	}

}
