/*
 * Starts the app's deep link or app link activity, named by a class string, with the given URL as
 * the intent data.
 */
package com.ralvetro.core.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.redirectDeeplink(deepLinkUrl: String?, handleResultCaller:HandleResultCaller? = null) {
    // Null or empty URLs are ignored, so no activity is started.
    if (deepLinkUrl.isNullOrEmpty()) return
    Intent()
        .setClassName(this, "com.ralvetro.android.onlineislem.deepLink.DeeplinkActivity")
        .apply {
            this.data = Uri.parse(deepLinkUrl)
            // With no caller the extra is stored as a null Integer.
            putExtra("handleResultCode", handleResultCaller?.value)
        }.run { startActivity(this) }
}
fun Context.redirectAppLink(appLinkUrl: String?) {
    if (appLinkUrl.isNullOrEmpty()) return
    Intent()
        .setClassName(this, "com.ralvetro.android.onlineislem.deepLink.AppLinkActivity")
        .apply {
            this.data = Uri.parse(appLinkUrl)
        }.run { startActivity(this) }
}
