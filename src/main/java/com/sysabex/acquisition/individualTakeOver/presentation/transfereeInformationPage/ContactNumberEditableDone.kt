/*
 * Callback object that tells the view model the contact number field has finished editing.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

private class ContactNumberEditableDone(
    private val viewModel: TransfereeInfoViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onContactNumberEditableFieldDone()
    }
}
