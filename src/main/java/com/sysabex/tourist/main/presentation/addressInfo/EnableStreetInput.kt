/*
 * Function object that switches the street field to the EDITABLE container state through the view
 * model's input state updater, taking no arguments.
 */
package com.sysabex.tourist.main.presentation.addressInfo

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

class EnableStreetInput(
    private val addressInfoViewModel: DSTouristAddressInfoViewModel,
) : () -> Unit {
    override fun invoke() {
        addressInfoViewModel.updateInputState(
            AddressInputType.STREET,
            TInputContainerState.EDITABLE
        )
    }
}
