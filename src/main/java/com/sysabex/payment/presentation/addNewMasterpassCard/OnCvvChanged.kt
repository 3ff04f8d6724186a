/*
 * Change handler for the CVV field. It clears the invalid flag, stores the new text, then runs the
 * view model's empty-value check.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

internal class OnCvvChanged(
    private val state: AddCreditCardScreenUIState,
    private val viewModel: AddNewMasterpassCardViewModel
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        state.isCVVInvalid = false
        state.cvvValue.value = it
        viewModel.setInputStateInactiveIfValueIsEmpty(
            state.cvvValue, state.cvvInputContainerState
        )
    }
}
