/*
 * On each connectivity broadcast, appends one timestamped line to FeedUp's network log. The line
 * carries the active network's type name when it is connected or connecting, and "Not Connected"
 * otherwise.
 */
package com.sysabex.feedup.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sysabex.feedup.FeedUp;

/**
 * Adds each connectivity change to FeedUp's network log, e.g. "12:01:02 Connected WIFI".
 */
public class ConnectionChangeReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		FeedUp feedUp = FeedUp.getInstance();
		if (feedUp == null) {
			return;
		}
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		// A missing ConnectivityManager or active network counts as offline, so info is never null
		// when online is true.
		boolean online = info != null && info.isConnectedOrConnecting();
		feedUp.addNetworkChange(FeedUpUtil.getCurrentFormattedDate() + (online ? " Connected " + info.getTypeName() : " Not Connected"));
	}
}
