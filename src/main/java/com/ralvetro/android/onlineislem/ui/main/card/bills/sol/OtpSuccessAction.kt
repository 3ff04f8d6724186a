/*
 * Callback run when OTP verification succeeds: it closes the OTP screen, then hands the resulting
 * hash key to the summary view model.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolBillSummaryViewModel

internal class OtpSuccessAction(
    private val navController: NavHostController,
    private val summaryViewModel: SolBillSummaryViewModel
) : (String) -> Unit {
    override fun invoke(hashKey: String) {
        navController.popBackStack()
        summaryViewModel.onOtpSuccess(hashKey)
    }
}
