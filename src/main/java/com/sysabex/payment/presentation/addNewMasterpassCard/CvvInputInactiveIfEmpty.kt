/*
 * Acts as a no-argument callback that passes the current CVV value and container state to the view
 * model's setInputStateInactiveIfValueIsEmpty on each call.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

internal class CvvInputInactiveIfEmpty(
    private val viewModel: AddNewMasterpassCardViewModel,
    private val uiState: AddCreditCardScreenUIState,
) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.setInputStateInactiveIfValueIsEmpty(uiState.cvvValue, uiState.cvvInputContainerState)
    }
}
