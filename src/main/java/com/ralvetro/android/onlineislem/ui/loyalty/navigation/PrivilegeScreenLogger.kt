/*
 * Debug-logs the given screen name when invoked, using the GiftBoxPrivilegeRoute class name if it
 * is null; being a () -> Unit, it fits onLaunch.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import com.sysabex.analytics.TLogger

class PrivilegeScreenLogger(private val screenName: String?) : () -> Unit {
    override fun invoke() {
        TLogger.d(
            "SCREEN__COMPOSABLE",
            screenName ?: GiftBoxNavigationRoutes.GiftBoxPrivilegeRoute::class.simpleName
            ?: "Unknown Screen"
        )
    }
}
