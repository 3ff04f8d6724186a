/*
 * When invoked, debug-logs the screen name, falling back to the GiftBoxCorporateRoute class name;
 * as a () -> Unit it fits onLaunch.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import com.sysabex.analytics.TLogger

class CorporateScreenLogger(private val screenName: String?) : () -> Unit {
    override fun invoke() {
        TLogger.d(
            "SCREEN__COMPOSABLE",
            screenName ?: GiftBoxNavigationRoutes.GiftBoxCorporateRoute::class.simpleName
            ?: "Unknown Screen"
        )
    }
}
