/*
 * Callback object that tells the view model the surname field has finished editing.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

private class SurnameEditableDone(
    private val viewModel: TransfereeInfoViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onSurnameEditableFieldDone()
    }
}
