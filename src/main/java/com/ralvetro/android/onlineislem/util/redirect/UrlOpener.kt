package com.ralvetro.android.onlineislem.util.redirect

import android.app.Activity
import android.content.Context
import com.ralvetro.core.deeplink.RedirectResponse
import com.sysabex.base.BaseActivity

/**
 * Opens a screen's link. Without a callback the link goes to [RedirectUtil.redirect] (a host that
 * is not a BaseActivity, or an empty link, opens nothing and gets an unhandled response). With a
 * callback, the opener hands the host and the link back to it, only when both are there.
 */
object UrlOpener {

    @JvmStatic
    fun openUrl(context: Context?, url: String?): RedirectResponse {
        val activity = context as? BaseActivity
        if (activity == null || url.isNullOrEmpty()) return RedirectResponse()
        return RedirectUtil.redirect(activity, url)
    }

    @JvmStatic
    fun <A : Activity> openUrl(activity: A?, url: String?, callback: (A, String) -> Any?) {
        if (activity != null && !url.isNullOrEmpty()) callback(activity, url)
    }

    fun open(context: Context?, url: String?): RedirectResponse = openUrl(context, url)

    fun <A : Activity> open(activity: A?, url: String?, callback: (A, String) -> Any?) =
        openUrl(activity, url, callback)

    /** Link first: redirects, then gives the response to [onResult]. */
    fun open(url: String?, activity: Activity?, onResult: (RedirectResponse) -> Unit) =
        onResult(openUrl(activity, url))

    fun <A : Activity> launch(activity: A?, url: String?, callback: (A, String) -> Any?) =
        openUrl(activity, url, callback)
}
