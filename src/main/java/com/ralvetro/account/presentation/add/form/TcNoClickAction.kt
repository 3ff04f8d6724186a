/*
 * Forwards a click with no arguments to the view model's onTCNoContainerClicked.
 */
package com.ralvetro.account.presentation.add.form

class TcNoClickAction(private val viewModel: AccountFormViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onTCNoContainerClicked()
    }
}
