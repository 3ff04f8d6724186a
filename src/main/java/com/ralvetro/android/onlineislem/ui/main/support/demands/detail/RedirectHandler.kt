/*
 * Hands a deep link to RedirectUtil together with the given activity; when the activity is null,
 * the link is dropped.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil

internal class RedirectHandler(private val activity: DemandDetailActivity?) :
    Function1<String, Unit> {
    override fun invoke(deepLink: String) {
        activity?.let {
            RedirectUtil.redirect(it, deepLink)
        }
    }
}
