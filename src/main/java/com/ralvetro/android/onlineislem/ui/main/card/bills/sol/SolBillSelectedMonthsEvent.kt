/*
 * Callback that forwards an event type together with the list of selected months to the analyze
 * view model's GA4 sender.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.SolBillAnalyzeViewModel

internal class SolBillSelectedMonthsEvent(
    private val viewModel: SolBillAnalyzeViewModel
) : (Int, List<String>) -> Unit {
    override fun invoke(eventType: Int, selectedMonths: List<String>) {
        viewModel.sendGA4EventForSelectedMonths(eventType, selectedMonths)
    }
}
