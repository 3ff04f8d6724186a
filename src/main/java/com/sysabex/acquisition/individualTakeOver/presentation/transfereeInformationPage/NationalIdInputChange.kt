/*
 * Trims surrounding whitespace from typed national ID text and passes it under "nationalId" with
 * no other filtering.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

private class NationalIdInputChange(
    private val viewModel: TransfereeInfoViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.onInputChange("nationalId", it.trim())
    }
}
