/*
 * Forwards a save button press to the submission method view model as a no-argument callback.
 */
package com.sysabex.superonline.billsettings.presentation

import com.sysabex.superonline.billsettings.presentation.billsubmissionmethod.SolBillSubmissionMethodViewModel

internal class SaveBillSubmissionAction(private val viewModel: SolBillSubmissionMethodViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onSaveButtonClick()
    }
}
