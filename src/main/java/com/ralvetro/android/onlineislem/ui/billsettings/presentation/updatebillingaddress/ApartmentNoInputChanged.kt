/*
 * Text-change callback that writes the apartment number into the shared screen state.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress

internal class ApartmentNoInputChanged(
    private val uiState: UpdateBillingAddressScreenUiState,
    private val viewModel: UpdateBillingAddressViewModel
) : (String) -> Unit {

    override fun invoke(text: String) {
        uiState.apartmentNoInputState.value = text
        // Runs after the write, so the check sees the new text.
        viewModel.checkSaveButtonState()
    }
}
