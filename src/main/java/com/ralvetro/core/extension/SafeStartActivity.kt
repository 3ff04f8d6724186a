package com.ralvetro.core.extension

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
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

/**
 * Opens the SMS app with [number] as recipient and [body] as text, through [safeStartActivity].
 */
fun Context.safeStartSmsActivity(number: String?, body: String?) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${number.orEmpty()}"))
    intent.putExtra("sms_body", body)
    safeStartActivity(intent)
}
