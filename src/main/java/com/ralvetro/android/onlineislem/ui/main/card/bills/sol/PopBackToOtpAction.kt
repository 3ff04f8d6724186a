/*
 * Replaces the current screen with the OTP screen, using the summary state's communication number
 * at call time, or an empty string when that number is null.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolBillSummaryUiState

internal class PopBackToOtpAction(
    private val navController: NavHostController,
    private val uiState: State<SolBillSummaryUiState>
) : () -> Unit {
    override fun invoke() {
        // Pop first so OTP replaces this entry.
        navController.popBackStack()
        navController.navigate(
            SolBillDashboardRoute.SolBillOtpRoute(
                uiState.value.communicationNumber ?: ""
            )
        )
    }
}
