/*
 * Stores edited apartment number text in the screen state, then has the view model recheck the
 * save button.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting

import androidx.compose.runtime.State

internal class ApartmentNoInputChanged(
    private val uiState: State<AddressEditingUiState>,
    private val viewModel: AddressEditingViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Unlike the building number handler, this stores the text unfiltered.
        uiState.value.apartmentNoInputState.value = it
        // Runs after the write so the check sees the new text.
        viewModel.checkSaveButtonState()
    }
}
