/*
 * Makes the card number input container editable again by setting its state to EDITABLE.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

class EnableCardNumberInputAgain(private val state: AddCreditCardScreenUIState) : () -> Unit {
    override fun invoke() {
        // Writes the shared container state directly, so readers of it see the change.
        state.creditCardNumberInputContainerState.value = TInputContainerState.EDITABLE
    }
}
