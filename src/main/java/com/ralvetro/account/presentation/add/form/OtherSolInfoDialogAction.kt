/*
 * Each call invokes otherSolInfoDialogState(true) on the view model and takes no arguments of its
 * own.
 */
package com.ralvetro.account.presentation.add.form

class OtherSolInfoDialogAction(
    private val viewModel: AccountFormViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.otherSolInfoDialogState(true)
    }
}
