/*
 * Handles each edit of the card number field: it clears the invalid flag, stores the text, and
 * then re-checks the input state.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

class OnCardNumberChanged(
    private val state: AddCreditCardScreenUIState,
    private val viewModel: AddNewMasterpassCardViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The invalid flag is cleared on every keystroke, before the new value is stored.
        state.isCreditCardNumberInvalid = false
        state.first6CharsOfCardNo.value = it
        // Runs after the store, so the emptiness check sees the new text.
        viewModel.setInputStateInactiveIfValueIsEmpty(
            state.first6CharsOfCardNo,
            state.creditCardNumberInputContainerState
        )
    }
}
