/*
 * Cleans typed contact number text and hands it to the view model under the "contactNumber" key,
 * keeping only digits and then removing one leading zero.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

private class ContactNumberInputChange(
    private val viewModel: TransfereeInfoViewModel
) : (String) -> Unit {
    override fun invoke(input: String) {
        // Example: "0 (532) 1" becomes "05321" here and "5321" after the prefix step, while "00"
        // ends as "0".
        val digitsOnly = buildString {
            input.forEach {
                if (it.isDigit()) {
                    append(it)
                }
            }
        }

        // Drop a single leading zero from the number
        val adjustedNumber = if (digitsOnly.startsWith("0")) {
            digitsOnly.removePrefix("0")
        } else {
            digitsOnly
        }

        viewModel.onInputChange("contactNumber", adjustedNumber)
    }
}
