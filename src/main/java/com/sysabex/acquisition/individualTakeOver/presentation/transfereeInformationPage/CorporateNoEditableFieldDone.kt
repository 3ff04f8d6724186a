/*
 * Forwards the corporate number field's done action to the view model when invoked.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

internal class CorporateNoEditableFieldDone(
    private val viewModel: TransfereeInfoViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onCorporateNoEditableFieldDone()
    }
}
