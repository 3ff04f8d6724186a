/*
 * Acts as a no-argument callback that, on every call, sets the CVV input container state to
 * EDITABLE, whatever its previous value.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

internal class CvvInputEditable(private val uiState: AddCreditCardScreenUIState) : Function0<Unit> {
    override operator fun invoke() {
        uiState
            .cvvInputContainerState
            .value = TInputContainerState.EDITABLE
    }
}
