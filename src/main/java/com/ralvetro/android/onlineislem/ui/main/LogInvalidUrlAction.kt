/*
 * Callback that passes the URL to FCrashlytics.customLogIt under the key invalidURL with an
 * INVALID_WEB_URL exception.
 */
package com.ralvetro.android.onlineislem.ui.main

import com.sysabex.analytics.FCrashlytics

internal class LogInvalidUrlAction(private val url: String) : () -> Unit {
    override fun invoke() {
        FCrashlytics.customLogIt("invalidURL", url, Exception("INVALID_WEB_URL"))
    }
}
