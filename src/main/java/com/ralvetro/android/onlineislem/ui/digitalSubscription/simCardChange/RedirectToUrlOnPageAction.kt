/*
 * Each URL string it receives goes unchanged, along with the held activity, to
 * RedirectUtil.redirect.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil

private class RedirectToUrlOnPageAction(
    private val activity: DSSimCardChangeActivity
) : (String) -> Unit {
    override fun invoke(url: String) {
        RedirectUtil.redirect(activity, url)
    }
}
