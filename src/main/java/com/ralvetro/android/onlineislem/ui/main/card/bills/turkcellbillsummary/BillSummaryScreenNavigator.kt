/*
 * Maps each BillSummaryScreens value to its route string and navigates there with the shared
 * controller.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary

import androidx.navigation.NavHostController

import com.ralvetro.android.onlineislem.ui.main.card.bills.BillSummaryScreens

internal class BillSummaryScreenNavigator(private val navController: NavHostController) : suspend (BillSummaryScreens) -> Unit {
    override suspend fun invoke(screens: BillSummaryScreens) {
        // Each branch calls navigate with no options, so the target is pushed on top of the back
        // stack even when it is already the current screen.
        when (screens) {
            BillSummaryScreens.BillSummaryScreen -> {
                navController.navigate("BillSummaryScreen")
            }
            BillSummaryScreens.BillDetailScreen -> {
                navController.navigate("BillDetailScreen")
            }

            BillSummaryScreens.BillAnalyzeScreen -> {
                navController.navigate("BillAnalyzeScreen")
            }
        }
    }
}
