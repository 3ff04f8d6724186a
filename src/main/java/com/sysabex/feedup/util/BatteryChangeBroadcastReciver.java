/*
 * Stores the battery percentage on FeedUp when the broadcast carries a usable level and scale.
 */
package com.sysabex.feedup.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.sysabex.feedup.FeedUp;

/**
 * Keeps FeedUp's battery level (percent) up to date.
 */
public class BatteryChangeBroadcastReciver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
		int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
		FeedUp feedUp = FeedUp.getInstance();
		// Missing extras read as -1, and a zero scale would divide by zero, so either case skips
		// the update.
		if (feedUp != null && level >= 0 && scale > 0) {
			// Multiplying first keeps the result: 37*100/50 = 74, whereas 37/50 would already be
			// 0.
			feedUp.setBatteryLevel(level * 100 / scale);
		}
	}
}
