/*
 * Asks the view model to show the what-is-Masterpass dialog.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

class ShowWhatIsMasterpassAction(private val viewModel: AddNewMasterpassCardViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.showWhatIsMasterpassDialog()
    }
}
