/*
 * Registers the three bill summary routes on the navigation graph, each bound to a content object
 * that holds the activity.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable

internal class BillSummaryNavGraph(
    private val activity: SysabexBillSummaryActivity,
    private val navController: NavHostController
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navHost: NavGraphBuilder) {
        // These route strings must match those passed to navigate in BillSummaryScreenNavigator,
        // or navigation to that destination fails.
        navHost.tComposable("BillSummaryScreen") { BillSummaryNavContent(activity)(it) }
        navHost.tComposable("BillDetailScreen", content = BillDetailScreenContent(activity))
        navHost.tComposable("BillAnalyzeScreen", content = BillAnalyzeScreenContent(activity, navController))
    }
}
