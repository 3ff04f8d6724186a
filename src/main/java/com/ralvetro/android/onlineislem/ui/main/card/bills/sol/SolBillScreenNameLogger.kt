/*
 * Logs a screen name through TLogger.d, for use as a () -> Unit callback.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import com.sysabex.analytics.TLogger

class SolBillScreenNameLogger(private val screenName: String?) : () -> Unit {
    override fun invoke() {
        TLogger.d(
            "SCREEN__COMPOSABLE",
            screenName ?: SolBillDashboardRoute.SolBillSummaryRoute::class.simpleName ?: "Unknown Screen"
        )
    }

}
