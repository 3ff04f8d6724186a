package com.sysabex.payment.presentation.addNewMasterpassCard

internal class OnCardNumberChanged(
    private val state: AddCreditCardScreenUIState,
    private val viewModel: AddNewMasterpassCardViewModel
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Clears the invalid flag first so the error disappears as soon as the user edits.
        state.creditCardNumberInvalid = false
        // Store the new text before the emptiness check, which reads this value.
        state.first6CharsOfCardNo.value = it
        viewModel.setInputStateInactiveIfValueIsEmpty(
            state.first6CharsOfCardNo, state.creditCardNumberInputContainerState
        )
    }
}
