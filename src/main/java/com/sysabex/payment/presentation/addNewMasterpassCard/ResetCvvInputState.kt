/*
 * Action that sets the CVV input container back to EDITABLE without checking its current state or
 * value.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

internal class ResetCvvInputState(
    private val state: AddCreditCardScreenUIState
) : Function0<Unit> {
    override fun invoke() {
        state.cvvInputContainerState.value = TInputContainerState.EDITABLE
    }
}
