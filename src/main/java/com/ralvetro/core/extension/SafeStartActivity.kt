package com.ralvetro.core.extension

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.sysabex.analytics.FCrashlytics

/**
 * Starts [intent]; when no installed app can handle it, the failure is logged instead of crashing.
 */
fun Context.safeStartActivity(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        FCrashlytics.logException("safeStartActivity", e)
    }
}
