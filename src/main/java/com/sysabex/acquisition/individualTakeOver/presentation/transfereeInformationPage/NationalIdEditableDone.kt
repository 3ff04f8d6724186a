/*
 * Callback object that tells the view model the national ID field has finished editing.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

private class NationalIdEditableDone(
    private val viewModel: TransfereeInfoViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onNationalIdEditableFieldDone()
    }
}
