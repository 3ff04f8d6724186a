/*
 * Text-change callback for the building number that accepts an edit only if the caller-supplied
 * regex matches it.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress

internal class BuildingNoInputChanged(
    private val buildingNumberAllowedChars: Regex,
    private val uiState: UpdateBillingAddressScreenUiState,
    private val viewModel: UpdateBillingAddressViewModel
) : (String) -> Unit {

    override fun invoke(text: String) {
        // Input that doesn't fully match the allowed pattern is ignored
        if (buildingNumberAllowedChars.matches(text)) {
            // The value is stored first so the save button check sees it; a rejected edit changes
            // neither the state nor the button.
            uiState.buildingNoInputState.value = text
            viewModel.checkSaveButtonState()
        }
    }
}
