/*
 * Starts a bill submission method update for the billing account of the subscription currently
 * selected in the bill settings state.
 */
package com.sysabex.superonline.billsettings.presentation

import com.sysabex.superonline.billsettings.presentation.billsettings.SolBillSettingsViewModel
import com.sysabex.superonline.billsettings.presentation.billsubmissionmethod.SolBillSubmissionMethodViewModel

internal class UpdateBillSubmissionMethodAction(
    private val viewModel: SolBillSubmissionMethodViewModel,
    private val billSettingsViewModel: SolBillSettingsViewModel
) : () -> Unit {
    override fun invoke() {
        val state = billSettingsViewModel.uiState.value
        val selectedSubscription = state.selectedSubscription
        // If no subscription is selected, or the id resolves to null, an empty string is passed
        // instead. The update call is made in every case.
        viewModel.updateBillSubmissionMethod(selectedSubscription?.billingAccountId ?: "")
    }
}
