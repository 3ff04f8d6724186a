/*
 * Logs a screen name at debug level. As a () -> Unit it can be passed as an onLaunch callback. A
 * null name falls back to the tumbara route's class name.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import com.sysabex.analytics.TLogger

class ScreenNameLogger(private val screenName: String?) : () -> Unit {
    override fun invoke() {
        val nonNullScreenName =
            screenName ?: GiftBoxNavigationRoutes.GiftBoxTumbaraRoute::class.simpleName
            ?: "Unknown Screen"
        TLogger.d(msg = nonNullScreenName, tag = "SCREEN__COMPOSABLE")
    }
}
