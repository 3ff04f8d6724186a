/*
 * reads the battery level from the sticky battery-changed broadcast.
 */
package com.sysabex.analytics.util

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

internal class BatteryLevelHelper(private val context: Context) {

    fun getBatteryLevel(): Int {
        // a null receiver only returns the last sticky intent, so nothing stays registered; -1
        // when it or the level is absent.
        val batteryStatus = context.applicationContext.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )

        return batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
    }

}
