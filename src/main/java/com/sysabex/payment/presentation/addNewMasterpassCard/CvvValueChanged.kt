/*
 * Handles each new CVV text: it clears the invalid flag, stores the value, then asks the view
 * model to re-evaluate the container state.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

internal class CvvValueChanged(
    private val uiState: AddCreditCardScreenUIState,
    private val viewModel: AddNewMasterpassCardViewModel,
) : Function1<String, Unit> {
    override operator fun invoke(value: String) {
        uiState.isCVVInvalid = false
        uiState
            .cvvValue
            .value = value
        // This runs after the store so the check sees the new value, such as an empty string after
        // the last digit is deleted.
        viewModel.setInputStateInactiveIfValueIsEmpty(uiState.cvvValue, uiState.cvvInputContainerState)
    }
}
