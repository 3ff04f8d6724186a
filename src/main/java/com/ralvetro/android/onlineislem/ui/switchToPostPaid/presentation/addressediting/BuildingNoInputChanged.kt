/*
 * Handles building number edits by filtering the text, storing the result in the screen state and
 * rechecking the save button.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting

import androidx.compose.runtime.State
import com.ralvetro.core.extension.filterBuildingNumberForSwitchPackagesFlow

internal class BuildingNoInputChanged(
    private val uiState: State<AddressEditingUiState>,
    private val viewModel: AddressEditingViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The state holds the filtered result, not the raw input, and the save button check below
        // reads it.
        uiState.value.buildingNoInputState.value = it.filterBuildingNumberForSwitchPackagesFlow()
        viewModel.checkSaveButtonState()
    }
}
