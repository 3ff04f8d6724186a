/*
 * Waits one second, retries RedirectUtil.redirect with the URL from a shared reference, and clears
 * the retrying flag in finally, even on cancellation or error.
 */
package com.ralvetro.android.onlineislem.util.redirect

import com.sysabex.base.BaseActivity

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

private suspend fun retryDeepLinkRedirect(
    activity: BaseActivity,
    deepLinkUrl: Ref.ObjectRef<String>
) {
    try {
        delay(1000)
        RedirectUtil.redirect(activity = activity, deepLinkUrl = deepLinkUrl.element)
    } finally {
        RedirectUtil.isRetryingSolDirection = false
    }
}
