/*
 * Debug-logs screenName, or the GiftBoxRoute class name when null, each time it is invoked, so it
 * can be passed as onLaunch.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import com.sysabex.analytics.TLogger

class GiftBoxScreenLogger(private val screenName: String?) : () -> Unit {
    override fun invoke() {
        TLogger.d(
            "SCREEN__COMPOSABLE",
            screenName ?: GiftBoxNavigationRoutes.GiftBoxRoute::class.simpleName ?: "Unknown Screen"
        )
    }
}
