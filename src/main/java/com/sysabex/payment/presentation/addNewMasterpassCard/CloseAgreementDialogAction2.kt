/*
 * Same as CloseAgreementDialogAction: invoking it calls closeAgreementDialog on the view model.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

internal class CloseAgreementDialogAction2(val viewModel: AddNewMasterpassCardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.closeAgreementDialog()
    }
}
