/*
 * Resolves a screen name, falling back to the BizPlus route class's simple name and then "Unknown
 * Screen", and writes it as a debug log.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import com.sysabex.analytics.TLogger

internal class BizPlusScreenLog(
    private val screenName: String?
) : () -> Unit {
    override fun invoke() {
        val resolvedScreenName = screenName
            ?: GiftBoxNavigationRoutes.GiftBoxBizPlusRoute::class.simpleName
            ?: "Unknown Screen"
        TLogger.d("SCREEN__COMPOSABLE", resolvedScreenName)
    }

}
