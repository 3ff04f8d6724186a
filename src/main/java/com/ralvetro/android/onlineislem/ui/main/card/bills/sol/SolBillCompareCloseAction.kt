/*
 * Close handler for the bill compare screen, used as a plain () -> Unit callback.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import androidx.navigation.NavHostController

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare.SolBillCompareViewModel

class SolBillCompareCloseAction(
    private val viewModel: SolBillCompareViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // The analytics event is sent first, and only then does navigateUp leave the screen.
        viewModel.sendGA4EventForBillCompare(R.string.ga_event_name_sol_faturaanaliz_karsilastir_ekran_close)
        navController.navigateUp()
    }
}
