/*
 * When invoked as a no-argument function, logs the given screen name at debug level under the
 * SCREEN__COMPOSABLE tag, or the analyze route's class name when none was given.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import com.sysabex.analytics.TLogger

internal class SolBillAnalyzeLogAction(private val screenName: String? = null) : () -> Unit {
    override fun invoke() {
        screenName?.let { screenName ->
            TLogger.d("SCREEN__COMPOSABLE", screenName)
        } ?: run {
            TLogger.d(
                "SCREEN__COMPOSABLE",
                SolBillDashboardRoute.SolBillAnalyzeRoute::class.simpleName
                    ?: "Unknown Screen"
            )
        }
    }
}
