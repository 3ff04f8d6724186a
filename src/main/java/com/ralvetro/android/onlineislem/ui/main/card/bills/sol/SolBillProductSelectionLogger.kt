/*
 * Logs the product selection screen's name at debug level on each call, falling back to the route
 * class name, then a fixed label.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import com.sysabex.analytics.TLogger

class SolBillProductSelectionLogger(
    private val screenName: String?,
) : () -> Unit {
    override fun invoke() {
        TLogger.d(
            tag = "SCREEN__COMPOSABLE",
            msg = "${screenName ?: SolBillDashboardRoute.SolBillProductSelectionRoute::class.simpleName ?: "Unknown Screen"}"
        )
    }
}
