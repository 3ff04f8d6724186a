/*
 * Passes each new text value it receives straight to the view model's
 * onTCNoContainerEditableChange.
 */
package com.ralvetro.account.presentation.add.form

class TcNoChangeAction(private val viewModel: AccountFormViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.onTCNoContainerEditableChange(it)
    }
}
