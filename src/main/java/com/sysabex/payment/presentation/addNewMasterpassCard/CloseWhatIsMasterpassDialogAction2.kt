/*
 * Makes the same call as CloseWhatIsMasterpassDialogAction, with the view model held privately.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

internal class CloseWhatIsMasterpassDialogAction2(
    private val viewModel: AddNewMasterpassCardViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.closeWhatIsMasterpassDialog()
    }
}
