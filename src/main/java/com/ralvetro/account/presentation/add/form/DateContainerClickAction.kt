/*
 * Forwards a click on the date container to the view model's onDateContainerClicked.
 */
package com.ralvetro.account.presentation.add.form

class DateContainerClickAction (private val viewModel: AccountFormViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.onDateContainerClicked()
    }
}
