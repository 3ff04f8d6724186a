/*
 * Resolves a screen name, falling back to the GoldMembership route class's simple name and then
 * "Unknown Screen", and writes it as a debug log.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import com.sysabex.analytics.TLogger

internal class GoldMembershipScreenLog(
    private val screenName: String?
) : () -> Unit {
    override fun invoke() {
        val resolvedScreenName = screenName
            ?: GiftBoxNavigationRoutes.GiftBoxGoldMembershipRoute::class.simpleName
            ?: "Unknown Screen"
        TLogger.d("SCREEN__COMPOSABLE", resolvedScreenName)
    }

}
