/*
 * Callback object that tells the view model the name field editing is done.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

private class NameEditableDone(
    private val viewModel: TransfereeInfoViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onNameEditableFieldDone()
    }
}
