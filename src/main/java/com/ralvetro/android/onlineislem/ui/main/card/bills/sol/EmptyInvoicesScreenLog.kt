/*
 * A no-argument callback, usable as a screen's launch action, that writes the resolved screen name
 * to the debug log.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import com.sysabex.analytics.TLogger

class EmptyInvoicesScreenLog(
    private val screenName: String?,
) : () -> Unit {
    override fun invoke() {
        val safeScreenName =
            screenName
                ?: SolBillDashboardRoute.EmptyInvoicesRoute::class.simpleName
                ?: "Unknown Screen"

        TLogger.d(
            tag = "SCREEN__COMPOSABLE",
            msg = safeScreenName,
        )
    }
}
