/*
 * Function object that hides the city dropdown by passing CITY and false to the view model's
 * visibility setter.
 */
package com.sysabex.tourist.main.presentation.addressInfo

import com.ralvetro.core.AddressEditingInputType

class CloseCityDropdown(
    private val addressInfoViewModel: DSTouristAddressInfoViewModel,
) : () -> Unit {
    override fun invoke() {
        addressInfoViewModel.changeDropdownVisibility(AddressEditingInputType.CITY, false)
    }
}
