/*
 * Stops the screen-recording service whenever this receiver gets a broadcast; the intent's action
 * and extras are not read.
 */
package com.cylatec.samobilecapture.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import com.cylatec.samobilecapture.helper.DebugLogger;

@Keep
public class SAScreenRecordBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		try{
			Intent vRecServiceIntent = new Intent(context, SAScreenRecordService.class);
			context.stopService(vRecServiceIntent);
		}catch (Exception e){
			DebugLogger.logException(e);
		}
	}
}
