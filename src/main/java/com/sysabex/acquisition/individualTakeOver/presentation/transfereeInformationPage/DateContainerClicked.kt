/*
 * Callback object that forwards a tap on the date container to the view model.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

private class DateContainerClicked(
    private val viewModel: TransfereeInfoViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onDateContainerClicked()
    }
}
