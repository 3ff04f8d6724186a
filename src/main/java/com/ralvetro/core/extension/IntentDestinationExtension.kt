package com.ralvetro.core.extension

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Whether an installed app can handle [intent]; when one can and [startActivity] is set, it is
 * started (from a non-activity context in a new task).
 */
fun Context.checkIntentDestination(intent: Intent, startActivity: Boolean): Boolean {
    if (intent.resolveActivity(packageManager) == null) return false
    if (startActivity) {
        if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
    return true
}

/** [Context.checkIntentDestination] called with the context as its first argument. */
@JvmName("checkIntentDestinationFor")
fun checkIntentDestination(context: Context, intent: Intent, startActivity: Boolean): Boolean =
    context.checkIntentDestination(intent, startActivity)
