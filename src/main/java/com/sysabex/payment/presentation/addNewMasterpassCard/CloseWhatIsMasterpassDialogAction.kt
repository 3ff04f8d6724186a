/*
 * Callable object whose invocation closes the what-is-Masterpass dialog through the view model.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

internal class CloseWhatIsMasterpassDialogAction(private val viewModel: AddNewMasterpassCardViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.closeWhatIsMasterpassDialog()
    }
}
