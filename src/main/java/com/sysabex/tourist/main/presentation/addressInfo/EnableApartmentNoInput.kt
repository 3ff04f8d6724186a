/*
 * Function object that switches the apartment number field to the EDITABLE container state through
 * the view model's input state updater, taking no arguments.
 */
package com.sysabex.tourist.main.presentation.addressInfo

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

class EnableApartmentNoInput(
    private val addressInfoViewModel: DSTouristAddressInfoViewModel,
) : () -> Unit {
    override fun invoke() {
        addressInfoViewModel.updateInputState(
            AddressInputType.APARTMENT_NO,
            TInputContainerState.EDITABLE
        )
    }
}
