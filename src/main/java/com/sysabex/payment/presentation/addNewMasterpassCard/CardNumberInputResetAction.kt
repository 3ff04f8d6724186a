/*
 * Callback that passes the first six card digits and the card number container state to the view
 * model's empty-value check.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import androidx.compose.runtime.State

internal class CardNumberInputResetAction(
    private val viewModel: AddNewMasterpassCardViewModel,
    private val state: AddCreditCardScreenUIState,
    private val uiStateDelegate: State<AddCreditCardScreenUIState>
) : Function0<Unit> {
    override fun invoke() {
        viewModel.setInputStateInactiveIfValueIsEmpty(
            state.first6CharsOfCardNo,
            uiStateDelegate.value.creditCardNumberInputContainerState
        )
    }
}
