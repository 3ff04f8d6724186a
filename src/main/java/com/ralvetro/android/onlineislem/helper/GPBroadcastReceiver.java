package com.ralvetro.android.onlineislem.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands every received broadcast, unchanged, to the Adobe Mobile library.
 */
public class GPBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Pass the Intent to the Adobe Mobile library
        com.adobe.mobile.Analytics.processReferrer(context, intent);
    }

}
