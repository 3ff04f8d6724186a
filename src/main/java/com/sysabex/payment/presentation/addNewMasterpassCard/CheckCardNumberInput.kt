/*
 * Re-checks the card number input and may mark it inactive when its value is empty.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import androidx.compose.runtime.State

class CheckCardNumberInput(
    private val viewModel: AddNewMasterpassCardViewModel,
    private val state: AddCreditCardScreenUIState,
    private val uiState: State<AddCreditCardScreenUIState>
) : () -> Unit {
    override fun invoke() {
        // The value comes from the captured state object, but the container state is read from
        // uiState.value at call time, so it is the latest emitted state.
        viewModel.setInputStateInactiveIfValueIsEmpty(
            state.first6CharsOfCardNo,
            uiState.value.creditCardNumberInputContainerState
        )
    }
}
