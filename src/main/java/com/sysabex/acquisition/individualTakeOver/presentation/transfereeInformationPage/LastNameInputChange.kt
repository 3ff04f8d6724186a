/*
 * Filters typed last name text down to letters and whitespace, then cleans it before passing it to
 * the view model under "lastName".
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

import java.util.Locale

private class LastNameInputChange(
    private val viewModel: TransfereeInfoViewModel
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        val filtered = buildString {
            newValue.forEach { char ->
                if (char.isLetter() || char.isWhitespace()) {
                    append(char)
                }
            }
        }
        // Turkish-locale uppercasing maps i to İ and ı to I, and trimStart keeps trailing spaces
        // so users can type a space between words.
        val cleaned = filtered.trimStart().uppercase(Locale("TR", "tr"))
        viewModel.onInputChange("lastName", cleaned)
    }
}
