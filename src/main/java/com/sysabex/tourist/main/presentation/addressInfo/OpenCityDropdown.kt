/*
 * Function object that shows the city dropdown by passing CITY and true to the view model's
 * visibility setter.
 */
package com.sysabex.tourist.main.presentation.addressInfo

import com.ralvetro.core.AddressEditingInputType

class OpenCityDropdown(
    private val addressInfoViewModel: DSTouristAddressInfoViewModel,
) : () -> Unit {
    override fun invoke() {
        addressInfoViewModel.changeDropdownVisibility(AddressEditingInputType.CITY, true)
    }
}
