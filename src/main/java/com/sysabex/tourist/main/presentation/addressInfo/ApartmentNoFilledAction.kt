/*
 * A no-argument callback that, when invoked, tells the address view model to mark the apartment
 * number input as FILLED.
 */
package com.sysabex.tourist.main.presentation.addressInfo

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

class ApartmentNoFilledAction(
    private val addressInfoViewModel: DSTouristAddressInfoViewModel
) : () -> Unit {

    override fun invoke() {
        addressInfoViewModel.updateInputState(
            AddressInputType.APARTMENT_NO,
            TInputContainerState.FILLED
        )
    }

}
