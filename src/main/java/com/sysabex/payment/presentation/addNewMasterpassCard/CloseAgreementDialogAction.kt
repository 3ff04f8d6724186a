/*
 * Callable object that asks the view model to close the agreement dialog.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

internal class CloseAgreementDialogAction(val viewModel: AddNewMasterpassCardViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.closeAgreementDialog()
    }
}
