/*
 * Marks the building number field as FILLED through the view model's input state updater; it
 * changes only state and passes no text.
 */
package com.sysabex.tourist.main.presentation.addressInfo

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

class FillBuildingNoInput(
    private val addressInfoViewModel: DSTouristAddressInfoViewModel,
) : () -> Unit {
    override fun invoke() {
        addressInfoViewModel.updateInputState(
            AddressInputType.BUILDING_NO,
            TInputContainerState.FILLED
        )
    }
}
