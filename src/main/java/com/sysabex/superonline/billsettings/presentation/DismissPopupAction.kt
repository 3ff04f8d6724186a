package com.sysabex.superonline.billsettings.presentation

import com.sysabex.superonline.billsettings.presentation.billsubmissionmethod.SolBillSubmissionMethodViewModel

/**
 * Zero-argument callback form of the view model's popup dismiss request, for passing to UI code.
 */
internal class DismissPopupAction(private val viewModel: SolBillSubmissionMethodViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onDismissPopupRequest()
    }
}
