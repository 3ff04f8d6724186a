/*
 * Does the same as DateContainerClickAction: each call invokes the view model's
 * onDateContainerClicked.
 */
package com.ralvetro.account.presentation.add.form

class DateContainerClickActionAlt (private val viewModel: AccountFormViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.onDateContainerClicked()
    }
}
