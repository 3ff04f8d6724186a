/*
 * Takes a URL string and passes it, together with the held activity, to RedirectUtil.redirect,
 * returning nothing.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil

private class RedirectToUrlAction(
    private val activity: DSSimCardChangeActivity
) : (String) -> Unit {
    override fun invoke(url: String) {
        RedirectUtil.redirect(activity, url)
    }
}
