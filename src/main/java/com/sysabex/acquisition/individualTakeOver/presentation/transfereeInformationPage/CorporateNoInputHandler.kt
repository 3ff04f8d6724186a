/*
 * Strips raw corporate number input down to letters and digits before storing it under the
 * corporateNo key in the view model.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

internal class CorporateNoInputHandler(
    private val viewModel: TransfereeInfoViewModel,
) : (String) -> Unit {
    override fun invoke(input: String) {
        // Filter out whitespace and special characters
        val alphanumericOnly = buildString {
            for (char in input) {
                if (char.isLetterOrDigit()) {
                    append(char)
                }
            }
        }
        // For example, "AB 12-3" is stored as "AB123".
        viewModel.onInputChange("corporateNo", alphanumericOnly)
    }
}
