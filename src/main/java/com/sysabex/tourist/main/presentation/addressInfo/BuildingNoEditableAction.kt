/*
 * A no-argument callback that, when invoked, tells the address view model to set the building
 * number input back to EDITABLE.
 */
package com.sysabex.tourist.main.presentation.addressInfo

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

class BuildingNoEditableAction(
    private val addressInfoViewModel: DSTouristAddressInfoViewModel
) : () -> Unit {

    override fun invoke() {
        addressInfoViewModel.updateInputState(
            AddressInputType.BUILDING_NO,
            TInputContainerState.EDITABLE
        )
    }

}
