/*
 * Switches the card number input container to the EDITABLE state.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

class EnableCardNumberInput(private val state: AddCreditCardScreenUIState) : () -> Unit {
    override fun invoke() {
        // Sets the shared state directly, so anything reading it updates; it is not routed through
        // the view model.
        state.creditCardNumberInputContainerState.value = TInputContainerState.EDITABLE
    }
}
